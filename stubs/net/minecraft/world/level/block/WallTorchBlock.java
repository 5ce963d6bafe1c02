// Stand-in for Minecraft 1.20.2: a torch on a wall, facing away from the block that holds it.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty f_58119_ = BlockStateProperties.HORIZONTAL_FACING;

    public WallTorchBlock(Properties properties) {
        super(properties, f_58119_);
    }

    @Override
    protected Direction supportSide(BlockState state) {
        return state.m_61143_(f_58119_).m_122424_();
    }
}
