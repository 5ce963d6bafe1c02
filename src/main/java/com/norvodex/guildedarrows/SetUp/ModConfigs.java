/*
 * Builds the common, client and server config specs from ArrowConfigs and registers them with
 * Forge, which loads each one from its file.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ModConfigs
{
    public static void register()
    {
        ForgeConfigSpec.Builder common = new ForgeConfigSpec.Builder();
        ForgeConfigSpec.Builder client = new ForgeConfigSpec.Builder();
        ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();

        ArrowConfigs.registerCommonConfig(common);
        ArrowConfigs.registerClientConfig(client);
        ArrowConfigs.registerServerConfig(server);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, common.build());
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, client.build());
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, server.build());
    }
}
