// Stand-in for Minecraft 1.20.2: a two-block-tall door that opens and closes both halves.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Lacks vanilla's hinge property.
 */
public class DoorBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.DOUBLE_BLOCK_HALF;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final SoundEvent OPEN_SOUND = SoundEvent.m_262824_(new ResourceLocation("block.wooden_door.open"));
    public static final SoundEvent CLOSE_SOUND = SoundEvent.m_262824_(new ResourceLocation("block.wooden_door.close"));

    public DoorBlock(Properties properties) {
        super(properties, FACING, OPEN, f_52730_, POWERED);
        registerDefaultState(m_49966_().m_61124_(f_52730_, DoubleBlockHalf.LOWER));
    }

    public void m_153165_(@Nullable Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
        if (!state.m_60713_(this) || state.m_61143_(OPEN) == open) {
            return;
        }
        level.m_7731_(pos, state.m_61124_(OPEN, open), 10);
        DoubleBlockHalf half = state.m_61143_(f_52730_);
        // Sets the other half directly; vanilla sets only this half and lets shape updates carry
        // the change.
        BlockPos otherPos = pos.m_121945_(half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN);
        BlockState other = level.m_8055_(otherPos);
        if (other.m_60713_(this) && other.m_61143_(f_52730_) != half) {
            level.m_7731_(otherPos, other.m_61124_(OPEN, open), 10);
        }
        // Always wooden door sounds; vanilla takes them from the door's block set type.
        level.m_5594_(null, pos, open ? OPEN_SOUND : CLOSE_SOUND, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.m_142346_(entity, open ? GameEvent.BLOCK_OPEN : GameEvent.BLOCK_CLOSE, pos);
    }
}
