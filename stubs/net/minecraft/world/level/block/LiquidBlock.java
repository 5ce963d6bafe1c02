// Stand-in for Minecraft 1.20.2: a fluid block; LEVEL 0 is a source.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = BlockStateProperties.LEVEL;

    public LiquidBlock(Properties properties) {
        super(properties, f_54688_);
    }
}
