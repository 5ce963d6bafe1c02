/*
 * Renders SoulTorchArrow entities with the standard arrow model and one fixed texture from the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.Client.Renderers;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.SoulTorchArrow;
import com.norvodex.guildedarrows.Util.CommonUtility;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SoulTorchArrowRenderer extends ArrowRenderer<SoulTorchArrow> {

    /**
     * Built once when the class loads. The path comes from CommonUtility.getPathToArrowTexture
     * applied to the file name.
     */
    public static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", CommonUtility.getPathToArrowTexture("soul_torch_arrow.png"));

    public SoulTorchArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every SoulTorchArrow gets the same texture, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(SoulTorchArrow arrow) {
        return RES_LOC;
    }
}
