/*
 * Arrow that chills its surroundings and breaks on impact. Every tick, after the superclass tick,
 * createFrostedBlocks scans a box around the arrow and replaces qualifying water with f_50449_
 * plus a scheduled tick. While f_46443_ is true and f_36703_ is false, the tick also emits two
 * kinds of particles. Entity hits run the superclass handling and then play f_11983_. Block hits
 * skip the superclass, play that sound and call m_146870_.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 *
 * Frost Arrow
 * Constantly spawns frost particles while in flight
 * Turns nearby still water into frosted ice (radius 2)
 * Breaks with a glass sound on hit
 */
public class FrostArrow extends AbstractArrow {

	/**
	 * Each loop iteration spawns two particles, so a value of 2 yields four per tick.
	 */
	private static final int particleCreationPerTick = 2;

	public FrostArrow(SpawnEntity spawnEntity, Level world) {
		this(ModEntityTypes.FROST_ARROW.get(), world);
	}

	public FrostArrow(EntityType<? extends FrostArrow> entityType, Level level) {
		super(entityType, level);
	}

	public FrostArrow(Level level, LivingEntity shooter) {
		super(ModEntityTypes.FROST_ARROW.get(), shooter, level);
	}

	public FrostArrow(Level level, double x, double y, double z) {
		super(ModEntityTypes.FROST_ARROW.get(), x, y, z, level);
	}

	/**
	 * Freezes water around the arrow every tick and, on the client, spawns frost particles while in flight.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		Level level = m_9236_();
		// The position comes from m_20097_ after the superclass tick has run. Only the server
		// freezes water, whether or not f_36703_ is set.
		if (!level.f_46443_) this.createFrostedBlocks(level, this.m_20097_(), 2);
		if (this.m_9236_().f_46443_ && !this.f_36703_) {
			for (int i = 0; i < particleCreationPerTick; i++) {
				// Each velocity component is an m_216267_ result for the bounds -1.0 and 1.0,
				// times 0.05, so a result of 0.4 gives 0.02.
				this.m_9236_().m_7106_(
						ParticleTypes.f_175821_,
						this.m_20185_(),
						this.m_20186_(),
						this.m_20189_(),
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F,
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F,
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F
				);
				this.m_9236_().m_7106_(
						new BlockParticleOption(ParticleTypes.f_123814_, Blocks.f_152499_.m_49966_()),
						this.m_20185_(),
						this.m_20186_(),
						this.m_20189_(),
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F,
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F,
						Mth.m_216267_(level.m_213780_(), -1.0F, 1.0F) * 0.05F
				);
			}
		}
	}
	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		super.m_5790_(hitResult);
		this.m_216990_(SoundEvents.f_11983_);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		// There is no super call here, so the superclass block-hit handling never runs for this
		// arrow.
		this.m_216990_(SoundEvents.f_11983_);
		m_146870_();
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ModItems.FROST_ARROW.get());
	}

	// Turns still water with air above it into frosted ice within the given radius
	private void createFrostedBlocks(Level level, BlockPos blockPos, int radius) {
		BlockState frostedIce = Blocks.f_50449_.m_49966_();
		// Caps the radius at 16, so the 2 passed from m_8119_ stays 2, while 40 would become 16.
		int range = Math.min(16, radius);
		BlockPos.MutableBlockPos abovePos = new BlockPos.MutableBlockPos();

		// For range = 2 the corners are the start position offset by (-2, -3, -2) and (2, 1, 2). The
		// vertical span is fixed and does not follow the radius.
		for(BlockPos blockpos : BlockPos.m_121940_(blockPos.m_7918_(-range, -3, -range), blockPos.m_7918_(range, 1, range))) {
			// Only the x and z differences feed this test, and they are measured from the arrow's
			// m_20182_ rather than from blockPos. The result must be strictly below range.
			if (Mth.m_184645_(blockpos.m_123341_() - this.m_20182_().f_82479_, blockpos.m_123343_() - this.m_20182_().f_82481_) < range) {
				// One mutable position is reused for every candidate and set to the block directly
				// above it.
				abovePos.m_122178_(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_());
				BlockState aboveState = level.m_8055_(abovePos);
				if (aboveState.m_60795_()) {
					BlockState state = level.m_8055_(blockpos);
					boolean isFull = state.m_60734_() == Blocks.f_49990_ && state.m_61143_(LiquidBlock.f_54688_) == 0;
					// The && chain short-circuits, so ForgeEventFactory.onBlockPlace is posted
					// only for positions that pass every earlier test, and placement goes ahead
					// only when it returns false.
					if (state == FrostedIceBlock.m_278844_() && isFull && frostedIce.m_60710_(level, blockpos) && level.m_45752_(frostedIce, blockpos, CollisionContext.m_82749_()) && !ForgeEventFactory.onBlockPlace(this, BlockSnapshot.create(level.m_46472_(), level, blockpos), Direction.UP)) {
						level.m_46597_(blockpos, frostedIce);
						// The tick is scheduled on f_50449_, the block just placed, with a delay
						// from m_216271_ between the bounds 60 and 120.
						level.m_186460_(blockpos, Blocks.f_50449_, Mth.m_216271_(level.m_213780_(), 60, 120));
					}
				}
			}
		}

	}
}
