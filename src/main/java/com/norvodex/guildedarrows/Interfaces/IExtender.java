/*
 * Declares one method that takes a block state, level, position, event id and event parameter and
 * returns a boolean.
 */
package com.norvodex.guildedarrows.Interfaces;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IExtender {
    public boolean forceTriggerEvent(BlockState state, Level world, BlockPos pos, int eventId, int eventParameter);
}
