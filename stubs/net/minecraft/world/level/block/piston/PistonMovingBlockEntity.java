// Stand-in for Minecraft 1.20.2: a block in motion; after two ticks it lands as its moved state.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike the game's moving block, ticking here pushes no entities; finishing places the moved
 * state even for a source piston, where the game places air and runs neighbour updates.
 */
public class PistonMovingBlockEntity extends BlockEntity {
    private final BlockState movedState;
    private final Direction direction;
    private final boolean extending;
    private final boolean isSourcePiston;
    private int progress;

    public PistonMovingBlockEntity(BlockPos pos, BlockState state, BlockState movedState, Direction direction,
            boolean extending, boolean isSourcePiston) {
        super(pos, state);
        this.movedState = movedState;
        this.direction = direction;
        this.extending = extending;
        this.isSourcePiston = isSourcePiston;
    }

    public boolean m_60387_() {
        return extending;
    }

    public Direction m_60392_() {
        return direction;
    }

    public void m_60401_() {
        if (level != null && level.m_8055_(pos).m_60713_(Blocks.f_50110_)) {
            level.m_7731_(pos, movedState, 3);
        }
    }

    @Override
    public void tick() {
        if (++progress >= 2) {
            m_60401_();
        }
    }
}
