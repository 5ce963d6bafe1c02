// Stand-in for Forge 1.20.2: the block state at a position before a change.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSnapshot {
    private final Level level;
    private final BlockPos pos;
    private final BlockState replacedBlock;

    private BlockSnapshot(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
        this.replacedBlock = level.m_8055_(pos);
    }

    /**
     * The dimension argument is ignored in this stub, while Forge's BlockSnapshot stores it.
     */
    public static BlockSnapshot create(ResourceKey<Level> dimension, Level level, BlockPos pos) {
        return new BlockSnapshot(level, pos);
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getReplacedBlock() {
        return replacedBlock;
    }
}
