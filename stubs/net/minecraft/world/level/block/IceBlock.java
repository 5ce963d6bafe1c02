// Stand-in for Minecraft 1.20.2: ice, which melts into water.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class IceBlock extends Block {
    public IceBlock(Properties properties, Property<?>... stateProperties) {
        super(properties, stateProperties);
    }

    public static BlockState m_278844_() {
        return Blocks.f_49990_.m_49966_();
    }

    /**
     * Always water; vanilla removes the block in ultrawarm dimensions.
     */
    protected void m_54168_(BlockState state, Level level, BlockPos pos) {
        level.m_46597_(pos, m_278844_());
    }
}
