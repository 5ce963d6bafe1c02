/*
 * Arrow that, in each constructor, passes a BASE_DAMAGE of 2 to m_36781_ and then calls Setup,
 * which gives FIRE_SECONDS (30) to m_20254_.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 * Lit Arrow
 * Is set on fire for 30 seconds when created
 * Base damage of 2
 */
public class LitArrow extends AbstractArrow {

	private static final double BASE_DAMAGE = 2;

	private static final int FIRE_SECONDS = 30;

	public LitArrow(SpawnEntity spawnEntity, Level world) {
		// The chained constructor has already run m_36781_ and Setup, so on this path both run a
		// second time with the same values.
		this(ModEntityTypes.LIT_ARROW.get(), world);
		m_36781_(BASE_DAMAGE);
		Setup();
	}

	public LitArrow(EntityType<? extends LitArrow> entityType, Level level) {
		super(entityType, level);
		m_36781_(BASE_DAMAGE);
		Setup();
	}

	public LitArrow(Level level, LivingEntity shooter) {
		super(ModEntityTypes.LIT_ARROW.get(), shooter, level);
		m_36781_(BASE_DAMAGE);
		Setup();
	}

	public LitArrow(Level level, double x, double y, double z) {
		super(ModEntityTypes.LIT_ARROW.get(), x, y, z, level);
		m_36781_(BASE_DAMAGE);
		Setup();
	}

	/**
	 * Shared by all four constructors, and it always runs after the m_36781_ call.
	 */
	private void Setup() {
		this.m_20254_(FIRE_SECONDS);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ModItems.LIT_ARROW.get());
	}
}
