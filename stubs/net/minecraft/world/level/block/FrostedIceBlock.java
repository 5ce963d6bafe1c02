// Stand-in for Minecraft 1.20.2: frosted ice, aging on scheduled ticks until it melts.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FrostedIceBlock extends IceBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public FrostedIceBlock(Properties properties) {
        super(properties, AGE);
    }

    @Override
    public void tick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Omits vanilla's light check, so ice here ages whether or not the spot is bright; the
        // random and neighbour tests match.
        if ((random.m_188503_(3) == 0 || fewerNeighboursThan(level, pos, 4)) && slightlyMelt(state, level, pos)) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = level.m_8055_(neighbourPos);
                if (neighbour.m_60713_(this) && !slightlyMelt(neighbour, level, neighbourPos)) {
                    level.m_186460_(neighbourPos, this, Mth.m_216271_(random, 20, 40));
                }
            }
        } else {
            level.m_186460_(pos, this, Mth.m_216271_(random, 20, 40));
        }
    }

    private boolean slightlyMelt(BlockState state, Level level, BlockPos pos) {
        int age = state.m_61143_(AGE);
        if (age < 3) {
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
            return false;
        }
        m_54168_(state, level, pos);
        return true;
    }

    private boolean fewerNeighboursThan(Level level, BlockPos pos, int limit) {
        int count = 0;
        for (Direction direction : Direction.values()) {
            if (level.m_8055_(pos.m_121945_(direction)).m_60713_(this) && ++count >= limit) {
                return false;
            }
        }
        return true;
    }
}
