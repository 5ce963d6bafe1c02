/*
 * Tests how each arrow behaves once it is made or shot: which entity its item creates, base
 * damage, the egg arrow's chickens, the electric multiplier, frost freezing, glass breaking and
 * flight, the bow mixin, looting, tooltips and dispensers. All tests run in levels of the world
 * that ExampleHost.start sets up in boot. shoot and hit fire an arrow along +x and tick the level
 * once, so a single tick must carry each hit. VETO is a level where the listener from boot cancels
 * block placements.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.*;
import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.SetUp.Mixin.BowMixin;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.SetUp.ModSounds;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;
import com.norvodex.guildedarrows.example.ExampleHost;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ArrowsInFlightTest
{
    /**
     * Any entity place event in this level is cancelled by the listener added in boot. The frost
     * test uses it to show that freezing respects that cancellation.
     */
    static final Level VETO = new Level(false);
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @BeforeAll
    static void boot() throws Exception
    {
        // start returns early once a world is up in this JVM, so this class and BlockArrowsTest
        // share one loaded mod and world.
        ExampleHost.start(Path.of("target/test-world"));
        // This listener stays registered for the whole run, but it only cancels placements whose
        // level is VETO, so levels in other tests can still place blocks.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.EntityPlaceEvent e) -> e.setCanceled(e.getLevel() == VETO));
    }

    /**
     * Builds the arrow through the item's own m_6394_, with a fresh Player as shooter, so each
     * item's own arrow path is exercised.
     */
    static AbstractArrow make(Item item, Level lv) { return ((ArrowItem) item).m_6394_(lv, new ItemStack(item), new Player(lv)); }

    /** Shoots the arrow along +x at the victim (or at a block at x=1) and returns the damage dealt. */
    static float shoot(Level lv, AbstractArrow a, LivingEntity victim)
    {
        a.m_6034_(0, .5, .5);
        a.m_20334_(1, 0, 0);
        lv.m_7967_(a);
        if (victim != null) { victim.m_6034_(1.5, 0, .5); lv.m_7967_(victim); }
        // There is only one tick, so whatever the arrow hits in that step decides the result.
        lv.tick();
        // Assumes every victim starts at 20 health, so a victim left at 18 took 2 damage. With no
        // victim the result is 0, and callers check the level's state instead.
        return victim == null ? 0 : 20 - victim.health;
    }

    @Test
    void eachArrowItemShootsItsOwnArrowOwnedByTheShooter()
    {
        Level lv = new Level(false);
        Player shooter = new Player(lv);
        List<String> seen = new ArrayList<>();
        ModArrowItemProvider.forEach(e -> {
            Item item = e.arrowItem.get();
            AbstractArrow arrow = ((ArrowItem) item).m_6394_(lv, new ItemStack(item), shooter);
            assertSame(e.arrowEntityClass, arrow.getClass());
            assertSame(shooter, arrow.m_19749_());
            // The item and the entity type of its arrow must share one registry id.
            assertEquals(ForgeRegistries.ITEMS.getKey(item), ForgeRegistries.ENTITY_TYPES.getKey(arrow.m_6095_()));
            seen.add(ForgeRegistries.ITEMS.getKey(item).m_135815_());
        });
        // 13 is the number of entries ModArrowItemProvider visits, so adding an arrow type means
        // raising it.
        assertEquals(13, seen.size());
    }

    @Test
    void betterArrowHitsHardAndLitArrowBurns()
    {
        Level lv = new Level(false);
        assertEquals(25, make(ModItems.BETTER_ARROW.get(), lv).m_36789_());
        AbstractArrow lit = make(ModItems.LIT_ARROW.get(), lv);
        assertEquals(2, lit.m_36789_());
        assertEquals(600, lit.m_20094_());
    }

    @Test
    void eggArrowSpawnsBabyChickensOnOneHitInEight()
    {
        // hits[k] counts the shots that left k chickens. A shot leaving more than 4 would throw
        // out of bounds and fail the test.
        int[] hits = new int[5];
        // The fixed seed makes the 1600 per-shot seeds, and so the counts below, the same on every
        // run.
        Random seeds = new Random(1);
        for (int n = 0; n < 1600; n++)
        {
            Level lv = new Level(false);
            lv.m_46597_(new BlockPos(1, 0, 0), Blocks.STONE.m_49966_());
            long s = seeds.nextLong();
            // The anonymous subclass's instance initializer seeds the arrow's f_19796_ field with
            // s before the shot.
            EggArrow egg = new EggArrow(lv, 0, 0, 0) {{ f_19796_.m_188584_(s); }};
            shoot(lv, egg, null);
            List<Entity> chickens = lv.entities.stream().filter(c -> c instanceof Chicken).toList();
            chickens.forEach(c -> assertTrue(((Chicken) c).m_6162_() && c.m_20185_() == egg.m_20185_()));
            hits[chickens.size()]++;
            assertTrue(egg.m_213877_());
            // Each stone hit sends exactly one entity event, byte 3. The client half below turns
            // that byte into particles.
            assertEquals(List.of((byte) 3), lv.entityEvents);
        }
        // One in eight of 1600 shots is 200, which the 160 to 230 window allows. Four chickens
        // must be rare (2 to 14 shots), and two or three never happen.
        assertEquals(0, hits[2] + hits[3]);
        assertTrue(hits[1] > 160 && hits[1] < 230, "one chicken: " + hits[1]);
        assertTrue(hits[4] > 1 && hits[4] < 15, "four chickens: " + hits[4]);

        Level client = new Level(true);
        EggArrow egg = new EggArrow(client, 0, 0, 0);
        client.m_7605_(egg, (byte) 3);
        // On a client level, handling event 3 spawns 8 item particles of Items.f_42521_.
        assertEquals(8, client.particles.stream().filter(p -> ((ItemParticleOption) p).getItem().m_150930_(Items.f_42521_)).count());
    }

    /** Shoots a fresh arrow of the item at a fresh mob of the type in a fresh level. */
    static Mob hit(Item item, EntityType<Mob> type, boolean rain)
    {
        Level lv = new Level(false);
        // Rain is set before the victim spawns, so the electric arrow can treat a dry victim and a
        // rained-on one differently.
        lv.raining = rain;
        Mob victim = type.m_20615_(lv);
        shoot(lv, make(item, lv), victim);
        return victim;
    }

    @Test
    void electricArrowMultipliesDamageAgainstWaterMobsAndWetVictims()
    {
        // The config values are shared by every test, so the finally block puts back what this
        // test changes.
        double mult = ArrowConfigs.ELECTRIC_ARROW_MULTIPLIER.get();
        boolean nonAquatic = ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.get();
        Item item = ModItems.ELECTRIC_ARROW.get();
        try
        {
            for (boolean on : new boolean[] {true, false})
            {
                ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.set(on);
                Level lv = new Level(false);
                AbstractArrow a = make(item, lv);
                // The f_20455_ victim takes ceil(2 * mult) damage. For example, a multiplier of
                // 1.5 gives ceil(3.0) = 3, while the arrow's own base damage stays 2.
                assertEquals(Math.ceil(2 * mult), shoot(lv, a, EntityType.f_20455_.m_20615_(lv)));
                assertEquals(2, a.m_36789_());
                assertTrue(lv.sounds.contains(ModSounds.ELECTRIC_DAMAGE.get()));
                // A dry f_20557_ mob takes the plain 2 damage. When rained on, it takes the
                // multiplied damage only while the non-aquatic option is on.
                assertEquals(18, hit(item, EntityType.f_20557_, false).health);
                assertEquals(on ? 20 - Math.ceil(2 * mult) : 18, hit(item, EntityType.f_20557_, true).health);
            }
        }
        finally { ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.set(nonAquatic); }
    }

    static Level pond(Level lv)
    {
        // Fills a 7 by 7 sheet of f_49990_ blocks at y=0 around the origin.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++) lv.m_46597_(new BlockPos(x, 0, z), Blocks.f_49990_.m_49966_());
        // Setting f_54688_ to 1 makes (0,0,1) different from its neighbours, and the test expects
        // it to stay unfrozen.
        lv.m_46597_(new BlockPos(0, 0, 1), Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 1));
        // With a block set directly above (1,0,1), that water cell is expected not to freeze.
        lv.m_46597_(new BlockPos(1, 1, 1), Blocks.STONE.m_49966_());
        AbstractArrow frost = make(ModItems.FROST_ARROW.get(), lv);
        // The frost arrow is spawned with no motion, 1.5 above the centre of the origin block.
        frost.m_6034_(.5, 1.5, .5);
        lv.m_7967_(frost);
        return lv;
    }

    @Test
    void frostArrowFreezesStillWaterAroundItAndBreaksOnIce()
    {
        Level lv = pond(new Level(false));
        for (int t = 0; t < 20; t++) lv.tick();
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
            {
                // Cells freeze when the distance of (x,z) from (0.5,0.5) is under 2, apart from
                // the two special cells. For example, (2,1) gives hypot(1.5,0.5) ≈ 1.58 and
                // freezes, while (2,2) gives ≈ 2.12 and stays water.
                boolean freezes = Math.hypot(x - .5, z - .5) < 2 && !(x == 0 && z == 1) && !(x == 1 && z == 1);
                assertSame(freezes ? Blocks.f_50449_ : Blocks.f_49990_, lv.m_8055_(new BlockPos(x, 0, z)).m_60734_(), x + "," + z);
            }
        // The arrow is gone after the freeze, and f_11983_ is the only sound played.
        assertTrue(lv.entities.isEmpty());
        assertEquals(List.of(SoundEvents.f_11983_), lv.sounds);
        // After 5000 more ticks the origin is water again, so the ice does not last.
        for (int t = 0; t < 5000; t++) lv.tick();
        assertSame(Blocks.f_49990_, lv.m_8055_(ORIGIN).m_60734_());

        // The same pond in VETO leaves the origin as water, because every placement there is
        // cancelled.
        pond(VETO).tick();
        assertSame(Blocks.f_49990_, VETO.m_8055_(ORIGIN).m_60734_());
    }

    @Test
    void frostAndGlassArrowsBreakWithGlassSound()
    {
        for (Item item : List.of(ModItems.FROST_ARROW.get(), ModItems.GLASS_ARROW.get()))
        {
            Mob cow = hit(item, EntityType.f_20557_, false);
            assertEquals(18, cow.health);
            assertTrue(cow.m_9236_().sounds.contains(SoundEvents.f_11983_));
            Level lv = new Level(false);
            lv.m_46597_(new BlockPos(1, 0, 0), Blocks.STONE.m_49966_());
            AbstractArrow a = make(item, lv);
            shoot(lv, a, null);
            // After hitting stone the arrow is removed and its f_36703_ flag stays false.
            assertTrue(a.m_213877_() && !a.f_36703_);
            assertEquals(List.of(SoundEvents.f_11983_), lv.sounds);
        }
    }

    @Test
    void glassArrowFliesStraightFor40TicksThenFalls()
    {
        Level lv = new Level(false);
        AbstractArrow glass = make(ModItems.GLASS_ARROW.get(), lv);
        glass.m_6034_(0, 10, 0);
        glass.m_20334_(.5, 0, 0);
        lv.m_7967_(glass);
        // After 41 ticks at 0.5 per tick the height is still exactly 10, and the 42nd tick brings
        // the first drop.
        for (int t = 0; t < 41; t++) lv.tick();
        assertEquals(10, glass.m_20186_());
        lv.tick();
        assertTrue(glass.m_20186_() < 10);
    }

    @Test
    void bowMixinRefusesCrossbowOnlyArrows()
    {
        Predicate<ItemStack> original = ((BowItem) Items.BOW).m_6437_();
        // Runs the injector by hand: a CallbackInfoReturnable holding the bow's predicate goes in,
        // and the handler's replacement comes back out.
        CallbackInfoReturnable<Predicate<ItemStack>> cir = new CallbackInfoReturnable<>("getAllSupportedProjectiles", true, original);
        new BowMixin() {}.getAllSupportedProjectiles(cir);
        Predicate<ItemStack> bow = cir.getReturnValue();
        // The unmodified predicate accepts the glass arrow, so the refusal comes only from the
        // mixin. The frost arrow still passes, and f_42398_ is refused.
        assertTrue(original.test(new ItemStack(ModItems.GLASS_ARROW.get())));
        assertFalse(bow.test(new ItemStack(ModItems.GLASS_ARROW.get())));
        assertTrue(bow.test(new ItemStack(ModItems.FROST_ARROW.get())));
        assertFalse(bow.test(new ItemStack(Items.f_42398_)));
    }

    @Test
    void guildedArrowKillsLootWithLootingOne()
    {
        Mob cow = hit(ModItems.GUILDED_ARROW.get(), EntityType.f_20557_, false), pig = hit(ModItems.BETTER_ARROW.get(), EntityType.f_20510_, false);
        // Looting levels of 0, 2 and 3 come out as 1, 2 and 3. A guilded-arrow kill turns 0 into
        // 1, a better-arrow kill leaves 2, and a null damage source leaves 3.
        int[] levels = {loot(cow, cow.lastDamageSource, 0), loot(pig, pig.lastDamageSource, 2), loot(cow, null, 3)};
        assertArrayEquals(new int[] {1, 2, 3}, levels);
    }

    static int loot(LivingEntity e, net.minecraft.world.damagesource.DamageSource src, int level)
    {
        // Posts on the Forge bus so the mod's listener can change the level, then reads back
        // whatever it left.
        LootingLevelEvent event = new LootingLevelEvent(e, src, level);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getLootingLevel();
    }

    @Test
    void arrowTooltipsAddDarkLines()
    {
        Map<Item, Integer> lines = new LinkedHashMap<>();
        for (Item i : List.of(ModItems.EGG_ARROW.get(), ModItems.ELECTRIC_ARROW.get(), ModItems.FROST_ARROW.get(),
                ModItems.GLASS_ARROW.get(), ModItems.GUILDED_ARROW.get(), ModItems.RANDOM_ARROW.get(), ModItems.BETTER_ARROW.get()))
        {
            List<Component> tooltip = new ArrayList<>();
            i.m_7373_(new ItemStack(i), null, tooltip, TooltipFlag.NORMAL);
            // Every tooltip line must carry dark gray or dark purple formatting.
            tooltip.forEach(c -> assertTrue(((MutableComponent) c).getFormatting().stream()
                    .anyMatch(f -> f == ChatFormatting.DARK_GRAY || f == ChatFormatting.DARK_PURPLE)));
            lines.put(i, tooltip.size());
        }
        // Line counts in list order: one line each for the first five arrows, two for the random
        // arrow, none for the better arrow.
        assertEquals(List.of(1, 1, 1, 1, 1, 2, 0), List.copyOf(lines.values()));
    }

    @Test
    void dispensersShootEachArrowItemsOwnArrow()
    {
        ModArrowItemProvider.forEach(e -> {
            Level lv = new Level(false);
            ItemStack stack = new ItemStack(e.arrowItem.get(), 2);
            // Dispensing a stack of 2 from the origin facing east must use exactly one arrow and
            // spawn it beyond x=1, moving along +x, with pickup allowed.
            DispenserBlock.DISPENSER_REGISTRY.get(stack.m_41720_()).dispense(
                    new BlockSource(lv, ORIGIN, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.FACING, Direction.EAST)), stack);
            assertEquals(1, stack.m_41613_());
            AbstractArrow arrow = (AbstractArrow) lv.entities.get(0);
            assertSame(e.arrowEntityClass, arrow.getClass());
            assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
            assertTrue(arrow.m_20185_() > 1 && arrow.m_20184_().f_82479_ > 0);
        });
    }
}
