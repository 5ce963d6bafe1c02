/*
 * Tests arrows that act on blocks: torch arrows placing a torch on a side or top face, the random
 * arrow's swerve matching between server and client once its data is synced, and the pulse arrow
 * switching lamps, levers, doors and TNT around the block it hits. fire creates each arrow through
 * its item with a fresh Player, sets its position and motion, and ticks the level a given number
 * of times. The world comes from ExampleHost.start and is shared with ArrowsInFlightTest.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.example.ExampleHost;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockArrowsTest
{
    static final BlockPos O = new BlockPos(0, 0, 0);

    @BeforeAll
    static void boot() throws Exception
    {
        ExampleHost.start(Path.of("target/test-world"));
    }

    /** Fires the item's arrow from (x, y, z) with the given motion and ticks the level n times. */
    static AbstractArrow fire(Level level, Item item, double x, double y, double z, Vec3 motion, int n)
    {
        AbstractArrow arrow = ((ArrowItem) item).m_6394_(level, new ItemStack(item), new Player(level));
        arrow.m_6034_(x, y, z);
        arrow.m_20256_(motion);
        level.m_7967_(arrow);
        for (int i = 0; i < n; i++) level.tick();
        return arrow;
    }

    @Test
    void torchArrowsPlaceTheirTorchOnASideOrTopAndThenGo()
    {
        Item[] items = {ModItems.TORCH_ARROW.get(), ModItems.SOUL_TORCH_ARROW.get()};
        // Row k goes with items[k]: column 0 is the block expected on a top face, column 1 the one
        // expected on a side face.
        Block[][] torches = {{Blocks.f_50081_, Blocks.f_50082_}, {Blocks.f_50139_, Blocks.f_50140_}};
        for (int k = 0; k < 2; k++) {
            Level level = new Level(false);
            level.m_46597_(O, Blocks.STONE.m_49966_());
            // Fired east from x=-2 into the stone at the origin, so the arrow meets the west face
            // and its torch goes into (-1,0,0) facing WEST.
            AbstractArrow side = fire(level, items[k], -2, 0.5, 0.5, new Vec3(1, 0, 0), 3);
            BlockState wall = level.m_8055_(new BlockPos(-1, 0, 0));
            assertSame(torches[k][1], wall.m_60734_());
            assertEquals(Direction.WEST, wall.m_61143_(WallTorchBlock.f_58119_));
            // Placing the torch hides the arrow, but the arrow is removed only on the next tick,
            // which the extra tick below checks.
            assertTrue(side.m_20145_() && !side.m_213877_(), "hidden, still there until its next tick");
            assertTrue(level.sounds.contains(wall.m_60827_().m_56777_()));
            level.tick();
            assertTrue(side.m_213877_());

            fire(level, items[k], 0.5, 3, 0.5, new Vec3(0, -1, 0), 3);
            assertSame(torches[k][0], level.m_8055_(new BlockPos(0, 1, 0)).m_60734_());

            // Fired up into the bottom face of the stone: no torch appears at (0,-1,0), and the
            // arrow stays stuck and visible.
            AbstractArrow under = fire(level, items[k], 0.5, -3, 0.5, new Vec3(0, 1.1, 0), 3);
            assertTrue(level.m_8055_(new BlockPos(0, -1, 0)).m_60795_(), "nothing on a bottom face");
            assertTrue(under.f_36703_ && !under.m_20145_());
        }
    }

    @Test
    void torchArrowPlacesNothingWhereATorchCannotStand()
    {
        Level level = new Level(false);
        // No torch can stand on top of the f_152499_ block, so the arrow sticks and stays visible
        // instead of placing one.
        level.m_46597_(O, Blocks.f_152499_.m_49966_());
        AbstractArrow arrow = fire(level, ModItems.TORCH_ARROW.get(), 0.5, 3, 0.5, new Vec3(0, -1, 0), 4);
        assertTrue(level.m_8055_(new BlockPos(0, 1, 0)).m_60795_());
        assertTrue(arrow.f_36703_ && !arrow.m_20145_() && !arrow.m_213877_());
    }

    @Test
    void torchArrowSetsTheVictimOnFire()
    {
        Level level = new Level(false);
        Entity chicken = EntityType.f_20555_.m_20615_(level);
        chicken.m_6034_(2, 0, 0.5);
        level.m_7967_(chicken);
        // Fired at height 0.3 toward the chicken at x=2. After 3 ticks the arrow is gone and the
        // chicken's m_20094_ is positive.
        AbstractArrow arrow = fire(level, ModItems.SOUL_TORCH_ARROW.get(), 0, 0.3, 0.5, new Vec3(1, 0, 0), 3);
        assertTrue(arrow.m_213877_());
        assertTrue(chicken.m_20094_() > 0);
    }

    @Test
    void randomArrowSwervesTheSameWayOnServerAndClientOnceTheSeedIsSynced()
    {
        Level server = new Level(false), client = new Level(true);
        Vec3 start = new Vec3(0, 100, 0), motion = new Vec3(1, 0, 0);
        // With n set to 0, the server arrow is only spawned and not ticked before its data is
        // copied.
        AbstractArrow s = fire(server, ModItems.RANDOM_ARROW.get(), 0, 100, 0, motion, 0);
        AbstractArrow c = ModEntityTypes.RANDOM_ARROW.get().m_20615_(client);
        c.m_6034_(0, 100, 0);
        c.m_20256_(motion);
        client.m_7967_(c);
        client.tick();
        // Before the server's data arrives, the client arrow does not move at all in a tick.
        assertEquals(start.toString(), c.m_20182_().toString(), "the client waits for the seed");
        // Copies the server arrow's dirty synced data into the client arrow, after which both must
        // move in step.
        c.m_20088_().assignValues(s.m_20088_().packDirty());
        double swerve = 0;
        for (int i = 0; i < 20; i++) {
            server.tick();
            client.tick();
            // Positions are compared as strings, so they must match exactly on every tick.
            assertEquals(s.m_20182_().toString(), c.m_20182_().toString());
            swerve = Math.max(swerve, Math.abs(s.m_20189_()));
        }
        // The largest z offset over 20 ticks must exceed 0.01, proving the path left the straight
        // line along x.
        assertTrue(swerve > 0.01, "swerved off the straight line: " + swerve);
    }

    @Test
    void pulseArrowTogglesWhatStandsAtAndAroundTheHitBlock()
    {
        Level level = new Level(false);
        // Around the lamp at the origin: a lever above, f_50088_ below, f_50065_ at z-1, f_50077_
        // at z+1 (checked later as TNT) and a two-half oak door at x+1.
        level.m_46597_(O, Blocks.REDSTONE_LAMP.m_49966_());
        level.m_46597_(O.m_7918_(0, 1, 0), Blocks.LEVER.m_49966_());
        level.m_46597_(O.m_7918_(0, -1, 0), Blocks.f_50088_.m_49966_());
        level.m_46597_(O.m_7918_(0, 0, -1), Blocks.f_50065_.m_49966_());
        level.m_46597_(O.m_7918_(0, 0, 1), Blocks.f_50077_.m_49966_());
        BlockState door = Blocks.OAK_DOOR.m_49966_();
        level.m_46597_(O.m_7918_(1, 0, 0), door);
        level.m_46597_(O.m_7918_(1, 1, 0), door.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
        List<BlockPos> notified = new ArrayList<>();
        // Only notifications from this level are recorded, because the listener stays on the
        // global bus after the test.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.NeighborNotifyEvent e) -> {
            if (e.getLevel() == level) notified.add(e.getPos());
        });

        // Starting at x=-1.5 with speed 1, the arrow reaches the lamp block at the origin within 2
        // ticks.
        AbstractArrow arrow = fire(level, ModItems.PULSE_ARROW.get(), -1.5, 0.5, 0.5, new Vec3(1, 0, 0), 2);

        assertTrue(arrow.m_213877_());
        assertTrue(level.m_8055_(O).m_61143_(BlockStateProperties.f_61443_), "lamp lit");
        assertTrue(level.m_8055_(O.m_7918_(0, 1, 0)).m_61143_(BlockStateProperties.f_61448_), "lever powered");
        // The block below now reports 15 for f_61426_.
        assertEquals(15, level.m_8055_(O.m_7918_(0, -1, 0)).m_61143_(BlockStateProperties.f_61426_));
        assertTrue(level.m_8055_(O.m_7918_(1, 0, 0)).m_61143_(DoorBlock.OPEN), "door opened");
        assertTrue(level.m_8055_(O.m_7918_(1, 1, 0)).m_61143_(DoorBlock.OPEN), "both halves");
        assertTrue(level.m_8055_(O.m_7918_(0, 0, 1)).m_60795_(), "TNT lit and gone");
        assertTrue(level.sounds.containsAll(List.of(TntBlock.PRIMED, NoteBlock.HARP, SoundEvents.f_11983_)));
        assertTrue(notified.contains(O));
        // The hit block and each of its six neighbours must have received a neighbour
        // notification.
        for (Direction d : Direction.values()) assertTrue(notified.contains(O.m_121945_(d)));
    }
}
