/*
 * Arrow whose entity-hit handling temporarily scales the value read from m_36789_ by
 * ELECTRIC_ARROW_MULTIPLIER, lets the superclass process the hit with it, restores the original
 * and plays ELECTRIC_DAMAGE. Scaling applies when the victim is a LivingEntity whose m_6336_ is
 * MobType.f_21644_, or when ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS is on and m_20071_ holds for
 * the victim.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.SetUp.ModSounds;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 *
 * Electric Arrow
 * Deals multiplied damage to water mobs
 * If enabled in the config, also deals multiplied damage to other mobs that are in water or rain
 *
 */
public class ElectricArrow extends AbstractArrow {

	/**
	 * Resolved once at class initialization, so these .get() calls run before the first instance
	 * exists and the class must not be loaded before those values are available.
	 */
	private static final EntityType<ElectricArrow> ARROW_ENTITY = ModEntityTypes.ELECTRIC_ARROW.get();
	private static final Item ARROW_ITEM = ModItems.ELECTRIC_ARROW.get();

	public ElectricArrow(SpawnEntity spawnEntity, Level world) {
		this(ARROW_ENTITY, world);
	}

	public ElectricArrow(EntityType<? extends ElectricArrow> entityType, Level level) {
		super(entityType, level);
	}

	public ElectricArrow(Level level, LivingEntity shooter) {
		super(ARROW_ENTITY, shooter, level);
	}

	public ElectricArrow(Level level, double x, double y, double z) {
		super(ARROW_ENTITY, x, y, z, level);
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		Entity victim = hitResult.m_82443_();
		double oldBaseDamage = this.m_36789_();
		boolean doExtraDamageToWaterMob = false;

		if(victim instanceof LivingEntity) {
			doExtraDamageToWaterMob = ((LivingEntity) victim).m_6336_() == MobType.f_21644_;
		}

		// Unlike the check above, this branch applies to any entity, not only a LivingEntity.
		boolean doExtraDamageToMob = ArrowConfigs.ELECTRIC_ARROW_DAMAGE_NON_AQUATIC_MOBS.get() && victim.m_20071_();

		if(doExtraDamageToMob || doExtraDamageToWaterMob) {
			this.m_36781_(oldBaseDamage * ArrowConfigs.ELECTRIC_ARROW_MULTIPLIER.get());
		}
		// With a stored value of 2.0 and a multiplier of 3, the superclass sees 6.0 here and the
		// next line writes 2.0 back, so the scaling never carries past one hit.
		super.m_5790_(hitResult);
		this.m_36781_(oldBaseDamage);
		// Pitch is an m_188501_ draw times 0.2 plus 0.9, so a draw of 0.5 gives 1.0.
		this.m_5496_(ModSounds.ELECTRIC_DAMAGE.get(), 0.35F, this.f_19796_.m_188501_() * 0.2F + 0.9F);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ARROW_ITEM);
	}

	protected float m_6882_() {
		return 0.95F;
	}
}
