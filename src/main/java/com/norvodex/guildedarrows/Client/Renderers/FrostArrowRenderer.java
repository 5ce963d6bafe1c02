/*
 * Renders FrostArrow entities with the standard arrow model and one fixed texture from the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.Client.Renderers;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.FrostArrow;
import com.norvodex.guildedarrows.Util.CommonUtility;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FrostArrowRenderer extends ArrowRenderer<FrostArrow> {

    /**
     * Built once when the class loads. The path comes from CommonUtility.getPathToArrowTexture
     * applied to the file name.
     */
    public static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", CommonUtility.getPathToArrowTexture("frost_arrow.png"));

    public FrostArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every FrostArrow gets the same texture, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(FrostArrow arrow) {
        return RES_LOC;
    }
}
