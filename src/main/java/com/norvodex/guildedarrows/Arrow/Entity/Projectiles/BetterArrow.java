/*
 * Arrow entity that passes a BASE_DAMAGE of 25 to m_36781_ in every constructor and returns a
 * BETTER_ARROW item stack from m_7941_.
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
 *
 * Better Arrow
 * More Damage
 */
public class BetterArrow extends AbstractArrow {

	private static final double BASE_DAMAGE = 25;

	/**
	 * Chains to the entity-type constructor, which already calls m_36781_(BASE_DAMAGE), so on this
	 * path that call runs twice with the same value.
	 */
	public BetterArrow(SpawnEntity spawnEntity, Level world) {
		this(ModEntityTypes.BETTER_ARROW.get(), world);
		m_36781_(BASE_DAMAGE);
	}

	public BetterArrow(EntityType<? extends BetterArrow> entityType, Level level) {
		super(entityType, level);
		m_36781_(BASE_DAMAGE);
	}

	public BetterArrow(Level level, LivingEntity shooter) {
		super(ModEntityTypes.BETTER_ARROW.get(), shooter, level);
		m_36781_(BASE_DAMAGE);
	}

	public BetterArrow(Level level, double x, double y, double z) {
		super(ModEntityTypes.BETTER_ARROW.get(), x, y, z, level);
		m_36781_(BASE_DAMAGE);
	}

	@Override
	protected ItemStack m_7941_() {
		// A new stack is built on each call.
		return new ItemStack(ModItems.BETTER_ARROW.get());
	}
}
