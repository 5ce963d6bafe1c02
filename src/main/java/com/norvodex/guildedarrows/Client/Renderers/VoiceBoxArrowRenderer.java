/*
 * Renders VoiceBoxArrow entities with the standard arrow model and one fixed texture from the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.Client.Renderers;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.VoiceBoxArrow;
import com.norvodex.guildedarrows.Util.CommonUtility;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class VoiceBoxArrowRenderer extends ArrowRenderer<VoiceBoxArrow> {

    /**
     * Built once when the class loads. The path comes from CommonUtility.getPathToArrowTexture
     * applied to the file name.
     */
    public static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", CommonUtility.getPathToArrowTexture("voice_box_arrow.png"));

    public VoiceBoxArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every VoiceBoxArrow gets the same texture, whatever voice or name it carries.
     */
    @Override
    public ResourceLocation m_5478_(VoiceBoxArrow arrow) {
        return RES_LOC;
    }
}
