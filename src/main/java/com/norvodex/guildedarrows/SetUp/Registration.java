/*
 * Owns the mod's deferred registers and connects them to the mod event bus at startup. register()
 * attaches each register to the bus and then loads the content classes in a fixed order. Loading
 * them runs their static fields, which fill the registers before the bus fires registration.
 * ModItems must load before ModEntityTypes, because entity registration looks up the ArrowEntry
 * objects that item registration creates.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.SetUp.Providers.MobSoundProvider;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registration {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "guildedarrows");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "guildedarrows");
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "guildedarrows");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "guildedarrows");
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "guildedarrows");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "guildedarrows");

    public static void register(){
        // The deferred registers and the recipe serializer listener all receive their registration
        // events on this bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(ModFletchingTableRecipes::registerRecipeSerializers);

        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        MENUS.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        MobSoundProvider.Initialize();

        ///Prod to start loading right order for classes.
        ModItems.register();
        ModBlocks.register();
        // Needs ModItems to have loaded on the line above. A DeferredRegister rejects entries
        // added after its registration event has fired, so all of these loads must finish during
        // this startup call.
        ModEntityTypes.register();
        ModMenus.register();
        ModSounds.register();
        ModConfigs.register();
        ModTabs.register();
        ModTags.create();
    }
}
