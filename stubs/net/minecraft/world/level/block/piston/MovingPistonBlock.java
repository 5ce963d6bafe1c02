// Stand-in for Minecraft 1.20.2: the placeholder block while a piston moves something.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.PistonType;

public class MovingPistonBlock extends Block {
    public static final DirectionProperty f_60046_ = BlockStateProperties.FACING;
    public static final EnumProperty<PistonType> f_60047_ = BlockStateProperties.PISTON_TYPE;

    public MovingPistonBlock(Properties properties) {
        super(properties, f_60046_, f_60047_);
    }

    public static BlockEntity m_155881_(BlockPos pos, BlockState state, BlockState movedState, Direction direction,
            boolean extending, boolean isSourcePiston) {
        return new PistonMovingBlockEntity(pos, state, movedState, direction, extending, isSourcePiston);
    }
}
