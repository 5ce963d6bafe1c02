/*
 * Entry point the mod loader constructs once for the id "guildedarrows". The constructor runs
 * Registration.register() and then adds two listeners to the mod event bus. The first handles
 * common setup, which installs dispenser behaviours. The second handles data gathering, which adds
 * recipe, model, block-tag and item-tag providers to the data generator. The instance is also
 * registered on the global MinecraftForge bus.
 */
package com.norvodex.guildedarrows;

import com.norvodex.guildedarrows.SetUp.DispenserRegistration;
import com.norvodex.guildedarrows.SetUp.Providers.Data.FletchingTableRecipeProvider;
import com.norvodex.guildedarrows.SetUp.Providers.Data.ModArrowItemTagProvider;
import com.norvodex.guildedarrows.SetUp.Providers.Data.ModBlockTagProvider;
import com.norvodex.guildedarrows.SetUp.Providers.Data.ModModelProvider;
import com.norvodex.guildedarrows.SetUp.Registration;
import com.mojang.logging.LogUtils;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(GuildedArrows.MODID)
public class GuildedArrows {

    public static final String MODID = "guildedarrows";

	public static final Logger LOGGER = LogUtils.getLogger();
    public GuildedArrows() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

	    // Called directly during construction rather than from an event, so it has already run
	    // before either listener below can fire.
	    Registration.register();

	    modEventBus.addListener(this::commonSetup);

	    //Data Gen
	    modEventBus.addListener(this::dataSetup);

	    //Forge Events
	    MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
		DispenserRegistration.registerBehaviors();
    }

	private void dataSetup(final GatherDataEvent event) {
		final DataGenerator generator = event.getGenerator();
		final CompletableFuture<HolderLookup.Provider> holderLookupProviderCompletableFuture = event.getLookupProvider();
		final PackOutput packOutput = generator.getPackOutput();
		final ExistingFileHelper fileHelper = event.getExistingFileHelper();

		// Built as a local before the includeServer check because the same instance is both added
		// as a provider and asked for m_274426_ when the item tag provider is constructed.
		ModBlockTagProvider blockTagProvider = new ModBlockTagProvider(packOutput, holderLookupProviderCompletableFuture, MODID, fileHelper);

		// Nothing is added when includeServer() is false, and inside this block every addProvider
		// flag is always true, whether it is the literal true or includeServer().
		if(event.includeServer()) {
			generator.addProvider(true, new FletchingTableRecipeProvider(packOutput));
			generator.addProvider(event.includeServer(), new ModModelProvider(packOutput, fileHelper));
			generator.addProvider(event.includeServer(), blockTagProvider);
			generator.addProvider(event.includeServer(), new ModArrowItemTagProvider(packOutput, holderLookupProviderCompletableFuture, blockTagProvider.m_274426_(), fileHelper));
		}
	}
}
