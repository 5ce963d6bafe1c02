/*
 * Client-only registration: tells the entity renderer system which renderer class draws each of
 * the mod's arrow entity types, and links the fletching table menu type to its screen. Forge calls
 * registerRenderers once during mod loading, through the annotation below. Every entity type
 * listed here must already be registered through ModEntityTypes, because .get() is called on each
 * registry object while the event runs.
 */
package com.norvodex.guildedarrows.Client;

import com.norvodex.guildedarrows.Client.Renderers.BetterArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.EggArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.ElectricArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.FrostArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.GlassArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.GuildedArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.LitArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.ParcelArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.PulseArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.RandomArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.SoulTorchArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.TorchArrowRenderer;
import com.norvodex.guildedarrows.Client.Renderers.VoiceBoxArrowRenderer;
import com.norvodex.guildedarrows.Screens.FletchingTableScreen;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on the mod event bus, where EntityRenderersEvent is posted, and only on the client
 * distribution. So the renderer and screen classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "guildedarrows", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class ClientEventBusSubscriber
{
    /**
     * Each registerEntityRenderer call pairs one arrow entity type with a renderer constructor.
     * The renderer is built later from an EntityRendererProvider.Context. An arrow type missing
     * from this list has no renderer on the client.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {

        // Each renderer subclass only picks a fixed texture. All drawing of the arrow shape comes
        // from ArrowRenderer.
        event.registerEntityRenderer(ModEntityTypes.BETTER_ARROW.get(), BetterArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.EGG_ARROW.get(), EggArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.FROST_ARROW.get(), FrostArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.LIT_ARROW.get(), LitArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.TORCH_ARROW.get(), TorchArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SOUL_TORCH_ARROW.get(), SoulTorchArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.GLASS_ARROW.get(), GlassArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.PARCEL_ARROW.get(), ParcelArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.GUILDED_ARROW.get(), GuildedArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.ELECTRIC_ARROW.get(), ElectricArrowRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.PULSE_ARROW.get(), PulseArrowRenderer::new);
        // VoiceBoxArrowRenderer draws the entity that VoiceBoxArrowItem.m_6394_ creates.
        event.registerEntityRenderer(ModEntityTypes.VOICE_BOX_ARROW.get(), VoiceBoxArrowRenderer::new);
        // This is the last renderer. After it, the same handler also registers the fletching table
        // screen factory for ModMenus.FLETCHING_TABLE.
        event.registerEntityRenderer(ModEntityTypes.RANDOM_ARROW.get(), RandomArrowRenderer::new);

        // Fletching table screen
        MenuScreens.m_96206_(ModMenus.FLETCHING_TABLE.get(), FletchingTableScreen::new);

    }
}
