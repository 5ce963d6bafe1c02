// Stand-in for Minecraft 1.20.2: a (sticky) piston base that pushes a line of up to 12 blocks.
package net.minecraft.world.level.block.piston;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.PistonType;
import net.minecraft.world.level.material.PushReaction;

public class PistonBaseBlock extends DirectionalBlock {
    public static final BooleanProperty f_60153_ = BlockStateProperties.f_61432_;
    private final boolean f_60160_;

    public PistonBaseBlock(boolean sticky, Properties properties) {
        super(properties, f_52588_, f_60153_);
        this.f_60160_ = sticky;
    }

    /**
     * Skips vanilla's build-height, world-border, unbreakable-block and block-entity checks.
     */
    public static boolean m_60204_(BlockState state, Level level, BlockPos pos, Direction moveDirection, boolean allowDestroy,
            Direction pistonFacing) {
        if (state.m_60795_()) {
            return true;
        }
        if (state.m_60734_() instanceof PistonBaseBlock) {
            return !state.m_61143_(f_60153_);
        }
        return switch (state.m_60811_()) {
            case BLOCK -> false;
            case DESTROY -> allowDestroy;
            case PUSH_ONLY -> moveDirection == pistonFacing;
            default -> !state.m_60713_(Blocks.f_50110_);
        };
    }

    private boolean m_60181_(Level level, BlockPos pos, Direction facing, boolean extending) {
        BlockPos headPos = pos.m_121945_(facing);
        // Pulls the block two ahead back whatever the piston's stickiness; vanilla pulls only for
        // sticky pistons.
        if (!extending) {
            BlockPos pulledPos = headPos.m_121945_(facing);
            level.m_7731_(headPos, level.m_8055_(pulledPos), 3);
            level.m_7471_(pulledPos, true);
            return true;
        }
        // Moves a straight line at once with setBlock; vanilla also moves slime-linked blocks
        // through moving-piston block entities.
        List<BlockPos> line = new ArrayList<>();
        for (BlockPos at = headPos; ; at = at.m_121945_(facing)) {
            BlockState state = level.m_8055_(at);
            if (state.m_60795_() || state.m_247087_()) {
                break;
            }
            if (line.size() == 12 || !m_60204_(state, level, at, facing, true, facing)) {
                return false;
            }
            if (state.m_60811_() == PushReaction.DESTROY) {
                level.m_7471_(at, false);
                break;
            }
            line.add(at);
        }
        for (int i = line.size() - 1; i >= 0; i--) {
            level.m_7731_(line.get(i).m_121945_(facing), level.m_8055_(line.get(i)), 3);
        }
        level.m_7731_(headPos, Blocks.PISTON_HEAD.m_49966_().m_61124_(f_52588_, facing)
                .m_61124_(PistonHeadBlock.TYPE, f_60160_ ? PistonType.STICKY : PistonType.DEFAULT), 3);
        return true;
    }
}
