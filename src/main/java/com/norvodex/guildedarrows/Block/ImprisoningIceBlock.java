/*
 * Defines a FrostedIceBlock subclass that keeps the parent's properties handling but replaces
 * m_54168_ so that it only calls the level's m_7471_ at the block's position.
 */
package com.norvodex.guildedarrows.Block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ImprisoningIceBlock extends FrostedIceBlock {
    public ImprisoningIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The parent's m_54168_ logic never runs here; blockState is unused, and only pos and false
     * reach m_7471_.
     */
    @Override
    protected void m_54168_(BlockState blockState, Level world, BlockPos pos) {
        world.m_7471_(pos, false);
    }
}
