/*
 * Builds the mod's server-side config and exposes its values through static fields that the rest
 * of the mod reads. registerServerConfig has to run before any getter, because it fills every
 * field, including ALLOWED_TRADES with one option for each arrow registered in
 * ModArrowItemProvider at that moment. Arrows added later get no trade option. The mob voice
 * default list comes from MobSoundProvider.GetAsConfig, so MobSoundProvider.Initialize must run
 * first or that default is empty.
 */
package com.norvodex.guildedarrows.SetUp.Config;

import com.norvodex.guildedarrows.SetUp.Providers.MobSoundProvider;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import java.util.HashMap;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ArrowConfigs
{
    public static ForgeConfigSpec.DoubleValue ELECTRIC_ARROW_MULTIPLIER;
    public static ForgeConfigSpec.BooleanValue ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS;

    public static ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_MOB_VOICES;

    /**
     * Keyed by the plain arrow name, without the " Trade Cost" suffix, so getTradeAllowed and
     * getTradeCost need that exact name.
     */
    public static HashMap<String, ForgeConfigSpec.IntValue> ALLOWED_TRADES = new HashMap<>();

    public static void registerCommonConfig(ForgeConfigSpec.Builder COMMON_BUILDER)
    {
    }

    public static void registerClientConfig(ForgeConfigSpec.Builder CLIENT_BUILDER)
    {
    }

    public static void registerServerConfig(ForgeConfigSpec.Builder SERVER_BUILDER)
    {
        SERVER_BUILDER.comment("Arrow configs").push("arrows");

        // The range rejects values below 1; the default is 2.0.
        ELECTRIC_ARROW_MULTIPLIER = SERVER_BUILDER
            .comment("Damage multiplier for entities in water or entities that are aquatic.")
            .defineInRange("electricDamageMultiplier", 2.0, 1, Double.MAX_VALUE);

        ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS = SERVER_BUILDER
            .comment("Apply damage multiplier to non aquatic mobs.")
            .define("electricDamageNonAquaticMobs", true);

        ALLOWED_MOB_VOICES = SERVER_BUILDER
            .comment("List of all mobs and their sounds that can be gotten by the Voice Box Arrow.")
            .defineList("allowedMobVoices", MobSoundProvider.GetAsConfig(), e -> true);

        SERVER_BUILDER.pop();

        SERVER_BUILDER.comment("Arrow Trades").push("trades");

        ModArrowItemProvider.forEach(e -> {
            String name = e.arrowItem.getKey().m_135782_().m_135815_();
            // For a name such as "foo" the option key becomes "fooTrade Cost", limited to 0 to 64
            // with default 0, so every arrow starts unsold.
            ALLOWED_TRADES.put(
                    name,
                    SERVER_BUILDER
                            .comment("0 = not sold.")
                            .defineInRange(name + "Trade Cost", 0, 0, 64)
            );
        });

        SERVER_BUILDER.pop();
    }

    public static boolean getTradeAllowed(String key)
    {
        // Precondition: key was registered in registerServerConfig, since the map lookup is used
        // without a check; a cost of 0 means not sold.
        return ALLOWED_TRADES.get(key).get() != 0;
    }

    public static int getTradeCost(String key)
    {
        return ALLOWED_TRADES.get(key).get();
    }
}
