// Stand-in for Minecraft 1.20.2: a standing torch, which needs a sturdy block below.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class TorchBlock extends Block {
    public TorchBlock(Properties properties, Property<?>... stateProperties) {
        super(properties, stateProperties);
    }

    protected Direction supportSide(BlockState state) {
        return Direction.DOWN;
    }

    /**
     * Checks full-face sturdiness for standing torches too, where vanilla needs only centre
     * support, so blocks such as fences fail here.
     */
    @Override
    public boolean m_7898_(BlockState state, Level level, BlockPos pos) {
        Direction side = supportSide(state);
        BlockPos supportPos = pos.m_121945_(side);
        return level.m_8055_(supportPos).isFaceSturdy(level, supportPos, side.m_122424_());
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbour, Level level, BlockPos pos,
            BlockPos neighbourPos) {
        return direction == supportSide(state) && !m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }
}
