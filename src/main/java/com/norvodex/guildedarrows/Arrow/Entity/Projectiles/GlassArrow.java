/*
 * Arrow that reports m_20068_ as true until a per-instance countdown runs out. Each m_8119_ lowers
 * noGravityTicks by one after the superclass tick. Entity hits run the superclass handling and
 * then play f_11983_. Block hits skip the superclass, play that sound and call m_146870_.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 *
 * Glass Arrow
 * Flies with no gravity for the first 40 ticks of its life
 * Breaks with a glass sound on hit and is removed when hitting a block
 */
public class GlassArrow extends AbstractArrow {

	private static final EntityType<GlassArrow> ARROW_ENTITY = ModEntityTypes.GLASS_ARROW.get();
	private static final Item ARROW_ITEM = ModItems.GLASS_ARROW.get();

	/**
	 * Each instance starts at 40. m_20068_ reads true through 40 decrements, reads false once the
	 * counter reaches 0, and the counter keeps decreasing below 0.
	 */
	private int noGravityTicks = 40;

	public GlassArrow(SpawnEntity spawnEntity, Level world) {
		this(ARROW_ENTITY, world);
	}

	public GlassArrow(EntityType<? extends GlassArrow> entityType, Level level) {
		super(entityType, level);
	}

	public GlassArrow(Level level, LivingEntity shooter) {
		super(ARROW_ENTITY, shooter, level);
	}

	public GlassArrow(Level level, double x, double y, double z) {
		super(ARROW_ENTITY, x, y, z, level);
	}

	@Override
	public boolean m_20068_() {
		return this.noGravityTicks > 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Decremented after super.m_8119_, so the superclass tick that runs with the counter at 1
		// still sees m_20068_ as true.
		this.noGravityTicks -= 1;
	}
	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		super.m_5790_(hitResult);
		this.m_216990_(SoundEvents.f_11983_);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		this.m_216990_(SoundEvents.f_11983_);
		m_146870_();
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ARROW_ITEM);
	}
}
