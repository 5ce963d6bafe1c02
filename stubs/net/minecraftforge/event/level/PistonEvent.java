// Stand-in for Forge 1.20.2: fired before (cancelable) and after a piston moves.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public abstract class PistonEvent extends BlockEvent {
    private final Direction direction;
    private final boolean extending;

    /**
     * Forge takes a PistonMoveType, not a flag, and has getDirection; this stub has neither
     * getter.
     */
    protected PistonEvent(Level level, BlockPos pos, Direction direction, boolean extending) {
        super(level, pos, level.m_8055_(pos));
        this.direction = direction;
        this.extending = extending;
    }

    public static class Pre extends PistonEvent {
        public Pre(Level level, BlockPos pos, Direction direction, boolean extending) {
            super(level, pos, direction, extending);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    public static class Post extends PistonEvent {
        public Post(Level level, BlockPos pos, Direction direction, boolean extending) {
            super(level, pos, direction, extending);
        }
    }
}
