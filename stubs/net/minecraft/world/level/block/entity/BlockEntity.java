// Stand-in for Minecraft 1.20.2: extra data held at one block position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final BlockPos pos;
    protected final BlockState state;
    protected Level level;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Not a vanilla BlockEntity method; vanilla ticks through block entity tickers.
     */
    public void tick() {
    }
}
