/*
 * Renders GuildedArrow entities with the standard arrow model and one fixed texture from the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.Client.Renderers;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GuildedArrow;
import com.norvodex.guildedarrows.Util.CommonUtility;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GuildedArrowRenderer extends ArrowRenderer<GuildedArrow> {

    /**
     * Built once when the class loads. The path comes from CommonUtility.getPathToArrowTexture
     * applied to the file name.
     */
    public static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", CommonUtility.getPathToArrowTexture("guilded_arrow.png"));

    public GuildedArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every GuildedArrow gets the same texture, whatever its state or its looting effect.
     */
    @Override
    public ResourceLocation m_5478_(GuildedArrow arrow) {
        return RES_LOC;
    }
}
