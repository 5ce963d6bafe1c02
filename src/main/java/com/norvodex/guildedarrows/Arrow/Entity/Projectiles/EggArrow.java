/*
 * Zero-damage arrow whose impact may spawn chickens. On a hit handled while f_46443_ is false,
 * m_6532_ rolls for one or four chickens at the arrow's position and yaw. It then broadcasts event
 * byte 3 through m_7605_ and calls m_146870_. That byte comes back into m_7822_, which answers 3
 * with eight item particles.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 *
 * Egg Arrow
 * Spawns a Chicken on hit with 1/8 chance
 * 1/32 chance to spawn 4 chickens instead
 */
public class EggArrow extends AbstractArrow {

	private static final double BASE_DAMAGE = 0;

	public EggArrow(SpawnEntity spawnEntity, Level world) {
		this(ModEntityTypes.EGG_ARROW.get(), world);
		m_36781_(BASE_DAMAGE);
	}

	public EggArrow(EntityType<? extends EggArrow> entityType, Level level) {
		super(entityType, level);
		m_36781_(BASE_DAMAGE);
	}

	public EggArrow(Level level, LivingEntity shooter) {
		super(ModEntityTypes.EGG_ARROW.get(), shooter, level);
		m_36781_(BASE_DAMAGE);
	}

	public EggArrow(Level level, double x, double y, double z) {
		super(ModEntityTypes.EGG_ARROW.get(), x, y, z, level);
		m_36781_(BASE_DAMAGE);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ModItems.EGG_ARROW.get());
	}

	@Override
	public void m_7822_(byte eventId) {
		// Only event 3 is handled, the same byte m_6532_ broadcasts, and other ids do nothing.
		if(eventId == 3) {
			for(int i = 0; i < 8; ++i) {
				// Each velocity component is an m_188501_ draw minus 0.5, times 0.08, so a draw of
				// 0.75 gives 0.02.
				this.m_9236_().m_7106_(
						new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42521_)),
						this.m_20185_(), this.m_20186_(), this.m_20189_(),
						(this.f_19796_.m_188501_() - 0.5D) * 0.08D,
						(this.f_19796_.m_188501_() - 0.5D) * 0.08D,
						(this.f_19796_.m_188501_() - 0.5D) * 0.08D
				);
			}
		}
	}

	@Override
	protected void m_6532_(HitResult hitResult) {
		if (!this.m_9236_().f_46443_) {
			// Chickens appear only when this roll is 0. Within that case, a further 0 on the 32
			// roll raises the count from 1 to 4, so with uniform rolls four chickens come from 1
			// in 256 hits and one chicken from 31 in 256.
			if (this.f_19796_.m_188503_(8) == 0) {
				int chickens = 1;

				if (this.f_19796_.m_188503_(32) == 0) {
					chickens = 4;
				}

				for (int j = 0; j < chickens; ++j) {
					Chicken chicken = EntityType.f_20555_.m_20615_(this.m_9236_());
					chicken.m_146762_(-24000);
					chicken.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
					this.m_9236_().m_7967_(chicken);
				}
			}
			// Sent whether or not a chicken spawned and before m_146870_, so every handled hit
			// produces the particle event.
			this.m_9236_().m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}
}
