// Stand-in for Minecraft 1.20.2: the head an extended piston pushes out.
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.PistonType;

/**
 * Lacks vanilla's short property.
 */
public class PistonHeadBlock extends DirectionalBlock {
    public static final EnumProperty<PistonType> TYPE = BlockStateProperties.PISTON_TYPE;

    public PistonHeadBlock(Properties properties) {
        super(properties, f_52588_, TYPE);
    }
}
