// Stand-in for Minecraft 1.20.2: the overridable behaviour of a block, and its Properties builder.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbour, BlockPos neighbourPos, boolean moving) {
    }

    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        return false;
    }

    public boolean m_7898_(BlockState state, Level level, BlockPos pos) {
        return true;
    }

    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbour, Level level, BlockPos pos,
            BlockPos neighbourPos) {
        return state;
    }

    public void tick(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        SoundType sound = SoundType.STONE;
        PushReaction pushReaction = PushReaction.NORMAL;
        boolean air;
        boolean replaceable;
        boolean collision = true;
        boolean sturdy = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.sound = from.sound;
            copy.pushReaction = from.pushReaction;
            copy.air = from.air;
            copy.replaceable = from.replaceable;
            copy.collision = from.collision;
            copy.sturdy = from.sturdy;
            return copy;
        }

        public Properties sound(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            this.pushReaction = reaction;
            return this;
        }

        public Properties noCollission() {
            collision = false;
            sturdy = false;
            return this;
        }

        public Properties notSturdy() {
            sturdy = false;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        /**
         * In this stub, air also makes the block replaceable and collision-free; the game's air
         * only marks the block as air.
         */
        public Properties air() {
            air = true;
            return replaceable().noCollission();
        }
    }
}
