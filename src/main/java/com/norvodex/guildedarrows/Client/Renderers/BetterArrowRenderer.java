/*
 * Renders BetterArrow entities with the standard arrow model and one fixed texture from the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.Client.Renderers;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.BetterArrow;
import com.norvodex.guildedarrows.Util.CommonUtility;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BetterArrowRenderer extends ArrowRenderer<BetterArrow> {

    /**
     * Built once when the class loads. The path comes from CommonUtility.getPathToArrowTexture
     * applied to the file name.
     */
    public static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", CommonUtility.getPathToArrowTexture("better_arrow.png"));

    public BetterArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every BetterArrow gets the same texture, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(BetterArrow arrow) {
        return RES_LOC;
    }
}
