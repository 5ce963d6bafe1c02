/*
 * Tests that the server config is read from a TOML file in each world folder and that out-of-range
 * values fall back to their defaults. It also checks that the fletcher's trades are rebuilt from
 * the configured trade costs each time a trades event is posted, and that the creative tab and the
 * imprisoning ice block are registered. Every config load uses a new world folder under one
 * temporary directory, so a load sees only the file it writes, or freshly written defaults when it
 * writes none. The after-each hook reloads the defaults, so one test's trade costs never carry
 * into the next. Trades are checked by posting the Forge event and rolling each listing with the
 * shared host level's random source.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.norvodex.guildedarrows.Block.ImprisoningIceBlock;
import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.SetUp.*;
import com.norvodex.guildedarrows.example.ExampleHost;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ConfigTradesTest
{
    /**
     * Started once for the class and shared by every test in it.
     */
    static ExampleHost host;
    /**
     * Static, so one temporary directory serves the whole class and each load takes a subfolder of
     * it.
     */
    @TempDir static Path worlds;
    /**
     * Counter that names world folders; it is static, so successive loads across all tests get
     * world0, world1, world2 and so on, and no folder is reused.
     */
    static int n;

    @BeforeAll
    static void boot() throws Exception { host = ExampleHost.start(Path.of("target/test-world")); }

    /** Restores the defaults: a fresh world folder has no config file, so the defaults are written and read. */
    @AfterEach
    void restore() throws Exception { loadConfig(null); }

    /**
     * A null argument writes no file, so the host writes and reads the defaults. The returned path
     * lets a test read back what the host saved: the third call, for example, returns
     * world2/serverconfig/guildedarrows-server.toml.
     */
    static Path loadConfig(String toml) throws Exception
    {
        Path world = worlds.resolve("world" + n++), file = world.resolve("serverconfig/guildedarrows-server.toml");
        // The world folder is new, so the serverconfig directory must be created before the file
        // can be written.
        if (toml != null) { Files.createDirectories(file.getParent()); Files.writeString(file, toml); }
        host.loadServerConfig(world);
        return file;
    }

    static ResourceLocation id(String path) { return new ResourceLocation(GuildedArrows.MODID, path); }

    @Test
    void serverConfigReadsUserValuesAndFallsBackOutOfRange() throws Exception
    {
        // A trade key containing a space has to be quoted in TOML. Keys missing from this file,
        // such as the frost arrow cost, take their defaults.
        Path file = loadConfig("[arrows]\nelectricDamageMultiplier = 0.5\nelectricDamageNonAquaticMobs = false\n"
                + "allowedMobVoices = [\"minecraft:cow;minecraft:entity.cow.ambient\"]\n[trades]\n\"egg_arrowTrade Cost\" = 64\n");
        assertEquals(2.0, ArrowConfigs.ELECTRIC_ARROW_MULTIPLIER.get()); // below its minimum of 1: the default
        assertFalse(ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.get());
        assertEquals(List.of("minecraft:cow;minecraft:entity.cow.ambient"), ArrowConfigs.ALLOWED_MOB_VOICES.get());
        assertEquals(64, ArrowConfigs.getTradeCost("egg_arrow"));
        assertTrue(ArrowConfigs.getTradeAllowed("egg_arrow"));
        assertFalse(ArrowConfigs.getTradeAllowed("frost_arrow")); // absent: default 0
        String text = Files.readString(file);
        // Loading rewrites the file, saving the replaced multiplier and adding absent keys with
        // their defaults. The full text is passed as the failure message so a mismatch shows the
        // whole file.
        assertTrue(text.contains("electricDamageMultiplier = 2.0") && text.contains("\"frost_arrowTrade Cost\" = 0"), text);

        file = loadConfig(null); // no file: the defaults are written
        assertTrue(ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.get());
        assertEquals(0, ArrowConfigs.getTradeCost("egg_arrow"));
        // After a default load the trade-cost map holds 13 entries.
        assertEquals(13, ArrowConfigs.ALLOWED_TRADES.size());
        text = Files.readString(file);
        // The written defaults carry each option's comment and its allowed range, here 0 to 64.
        assertTrue(text.contains("\"egg_arrowTrade Cost\" = 0") && text.contains("# 0 = not sold.") && text.contains("Range: 0 ~ 64"), text);
    }

    /**
     * Posts a fresh event so that every listener fills its map, which is keyed by villager level 1
     * to 5. Because the event is built anew, each call reflects the config as it stands at that
     * moment.
     */
    static Map<Integer, List<VillagerTrades.ItemListing>> trades(VillagerProfession profession)
    {
        VillagerTradesEvent event = new VillagerTradesEvent(profession);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTrades();
    }

    /**
     * The first argument is passed as null. The listing gets only the random source of the host's
     * server level.
     */
    static MerchantOffer roll(VillagerTrades.ItemListing listing) { return listing.m_213663_(null, host.serverLevel.f_46441_); }

    @Test
    void fletcherSellsConfiguredArrowsAtTheirLevelsOnly() throws Exception
    {
        loadConfig("[trades]\n\"egg_arrowTrade Cost\" = 5\n\"voice_box_arrowTrade Cost\" = 3\n\"glass_arrowTrade Cost\" = 0\n");
        Map<Integer, List<VillagerTrades.ItemListing>> trades = trades(VillagerProfession.f_35592_);
        // Levels with no configured arrow hold empty lists, not null, so the map has an entry for
        // every level.
        for (int level : List.of(1, 3, 4)) assertEquals(List.of(), trades.get(level), "level " + level);
        assertEquals(1, trades.get(2).size());
        assertEquals(1, trades.get(5).size());
        // The egg arrow lands at level 2 and the voice box arrow at level 5, so the level comes
        // from the arrow, not from its cost. The glass arrow, at cost 0, adds no listing.
        MerchantOffer egg = roll(trades.get(2).get(0)), voice = roll(trades.get(5).get(0));
        // For the egg arrow, 5 of the cost item buy 4 arrows, with 16 uses and 2 xp; the voice box
        // arrow gives 1 arrow and 8 xp.
        assertOffer(egg, 5, ModItems.EGG_ARROW.get(), 4, 16, 2);
        assertOffer(voice, 3, ModItems.VOICE_BOX_ARROW.get(), 1, 16, 8);

        // each roll is a fresh copy: changing one offer leaves the next untouched
        egg.getResult().m_41764_(1);
        MerchantOffer again = roll(trades.get(2).get(0));
        assertNotSame(egg, again);
        assertOffer(again, 5, ModItems.EGG_ARROW.get(), 4, 16, 2);

        // a later event is rebuilt from the config as it is then
        loadConfig("[trades]\n\"better_arrowTrade Cost\" = 7\n");
        trades = trades(VillagerProfession.f_35592_);
        assertEquals(List.of(), trades.get(2));
        assertEquals(1, trades.get(5).size());
        // The better arrow gives 4 arrows for 7, but with 8 uses rather than 16.
        assertOffer(roll(trades.get(5).get(0)), 7, ModItems.BETTER_ARROW.get(), 4, 8, 8);

        // other professions are untouched
        trades = trades(new VillagerProfession("librarian"));
        for (int level = 1; level <= 5; level++) assertEquals(List.of(), trades.get(level));
    }

    /**
     * Compares the cost item by identity, then the cost count, the result item and count, the
     * maximum uses and the xp.
     */
    static void assertOffer(MerchantOffer offer, int emeralds, Item arrow, int count, int uses, int xp)
    {
        assertSame(Items.f_42616_, offer.getBaseCostA().m_41720_());
        assertEquals(emeralds, offer.getBaseCostA().m_41613_());
        assertSame(arrow, offer.getResult().m_41720_());
        assertEquals(count, offer.getResult().m_41613_());
        assertEquals(uses, offer.getMaxUses());
        assertEquals(xp, offer.getXp());
    }

    @Test
    void creativeTabListsEveryModItemUnderItsIconAndTitle() throws Exception
    {
        CreativeModeTab tab = ModTabs.GUILDED_ARROWS_TAB.get();
        assertSame(tab, ForgeRegistry.byKey(Registries.f_279569_).getValue(id("guildedarrows_tab")));
        // Gathers every registered item in the mod's namespace, to compare against what the tab
        // displays.
        Set<Item> modItems = ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.getNamespace().equals(GuildedArrows.MODID))
                .map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toSet());
        List<Item> listed = tab.getDisplayItems(new CreativeModeTab.ItemDisplayParameters(false)).stream().map(ItemStack::m_41720_).toList();
        // A size of 14 together with set equality means the tab lists each mod item exactly once,
        // with no duplicates and none missing.
        assertEquals(14, listed.size());
        assertEquals(modItems, new HashSet<>(listed));
        assertSame(ModItems.GUILDED_ARROW.get(), tab.getIconItem().m_41720_());
        assertEquals("Guilded Arrows", tab.getDisplayName().getString());
    }

    @Test
    void imprisoningIceIsRegisteredAndMeltsAwayWithoutWater()
    {
        Block ice = ForgeRegistries.BLOCKS.getValue(id("imprisoning_ice"));
        assertInstanceOf(ImprisoningIceBlock.class, ice);
        assertSame(ModBlocks.IMPRISONING_ICE.get(), ice);
        // The block item registered under the same id places this very block instance.
        assertSame(ice, ((BlockItem) ForgeRegistries.ITEMS.getValue(id("imprisoning_ice"))).m_40614_());

        // A standalone level, so the melt changes no block in the host's levels.
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Starting at AGE 3 means a single scheduled tick is enough to melt the block.
        level.m_46597_(pos, ice.m_49966_().m_61124_(FrostedIceBlock.AGE, 3));
        // Schedules a tick one step ahead; the following level.tick() runs it.
        level.m_186460_(pos, ice, 1);
        level.tick();
        assertTrue(level.m_8055_(pos).m_60795_(), "melted to air");
        assertFalse(level.m_8055_(pos).m_60713_(Blocks.f_49990_));
    }
}
