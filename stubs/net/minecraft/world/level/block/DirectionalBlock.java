// Stand-in for Minecraft 1.20.2: a block facing one of six directions.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty f_52588_ = BlockStateProperties.FACING;

    protected DirectionalBlock(Properties properties, Property<?>... stateProperties) {
        super(properties, stateProperties);
    }
}
