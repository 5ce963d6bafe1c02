// Stand-in for Minecraft 1.20.2: the dispenser a behaviour dispenses from.
package net.minecraft.core;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(Level level, BlockPos pos, BlockState state) {
}
