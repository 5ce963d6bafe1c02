/*
 * Arrow whose flight wanders at random. Every third tick it picks a new target motion by rotating
 * its starting motion by random angles of up to RANDOMNESS degrees about each axis, then pulls the
 * current motion toward that target by LERP_FACTOR and adds a falling term that keeps growing. The
 * server draws a seed at construction, seeds serverRandom with it and publishes it through the
 * synced SEED entry. The client does nothing per tick until that value arrives, then seeds
 * clientRandom with it, so both sides draw the same sequence of angles. The client also emits two
 * particles per tick while f_36703_ is false.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.packets.SpawnEntity;

import org.jetbrains.annotations.NotNull;

public class RandomArrow extends AbstractArrow {
    private static final EntityType<RandomArrow> ARROW_ENTITY = ModEntityTypes.RANDOM_ARROW.get();
    private static final Item ARROW_ITEM = ModItems.RANDOM_ARROW.get();
    private static final EntityDataAccessor<Integer> SEED = SynchedEntityData.m_135353_(RandomArrow.class, EntityDataSerializers.f_135028_);
    /**
     * randomTimer counts 2, 1, 0, so a new target is chosen on the third moving tick and on every
     * third tick after that.
     */
    private static final int RANDOM_UPDATE_TIME = 2;

    private static final int DEFAULT_SEED = -1;
    /**
     * The bound is in degrees and is turned into radians before use. 90 degrees times PI/180 gives
     * about 1.571.
     */
    private static final float RANDOMNESS = 90.F;
    private static final float LERP_FACTOR = 0.1F;

    /**
     * Captured once, on the first call of doRandomMovement. Each new target is a rotation of this
     * fixed vector, so the turns don't build on each other.
     */
    private Vec3 originalVector;
    private Vec3 targetDeltaMovement;
    /**
     * Starts at 0 and is added to the y motion on every moving tick. It then drops by 0.0125
     * unless m_20068_ or noPhysics holds, so after four such ticks it is -0.05.
     */
    private float gravity = 0.F;
    private int randomTimer = RANDOM_UPDATE_TIME;
    /**
     * -1 marks an unset seed. A drawn seed equal to -1 is treated the same way as unset.
     */
    private int seed = DEFAULT_SEED;

    /**
     * The two sources are separate and are seeded from the same value, so each side's getRandom
     * calls give matching angles in the same order.
     */
    private final RandomSource clientRandom = RandomSource.m_216327_();
    private final RandomSource serverRandom = RandomSource.m_216327_();

    public RandomArrow(SpawnEntity spawnEntity, Level world) {
        this(ARROW_ENTITY, world);
    }

    public RandomArrow(EntityType<? extends RandomArrow> type, Level world) {
        super(type, world);
        // createSeed acts only when f_46443_ is false, so on the client the seed stays unset until
        // the tick reads SEED.
        createSeed();
    }

    public RandomArrow(Level world, LivingEntity shooter) {
        super(ARROW_ENTITY, shooter, world);
        createSeed();
    }

    public RandomArrow(Level world, double x, double y, double z) {
        super(ARROW_ENTITY, x, y, z, world);
        createSeed();
    }

    protected @NotNull ItemStack m_7941_() {
        return new ItemStack(ARROW_ITEM);
    }

    @Override
    public void m_8119_() {
        Level level = this.m_9236_();
        // Wait until the synced seed is known so client and server follow the same path
        if (this.seed == DEFAULT_SEED) {
            // Only the client reads SEED. While the value is still -1, the return below skips the
            // inherited tick, the movement and the particles.
            if (m_9236_().f_46443_) {
                this.seed = this.f_19804_.m_135370_(SEED);
                clientRandom.m_188584_(this.seed);
            }
            if (seed == DEFAULT_SEED) return;
        }

        super.m_8119_();
        doRandomMovement();
        // Two particles are spawned here, each with x and z velocity in ±0.05 and a y velocity of
        // -1.
        if (level.f_46443_ && !this.f_36703_) {
            int i = 0;
            while (i < 2) {
                i++;
                level.m_7106_(ParticleTypes.f_123753_, m_20185_(), m_20186_(), m_20189_(),
                        Mth.m_216267_(level.m_213780_(), -1, 1) * .05F,
                        -1.0F,
                        Mth.m_216267_(level.m_213780_(), -1, 1) * .05F);
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Gives SEED the unset marker, which the client tick uses to tell that the server value
        // has not arrived yet.
        this.f_19804_.m_135372_(SEED, DEFAULT_SEED);
    }

    private void createSeed() {
        if (!this.m_9236_().f_46443_) {
            // The value is drawn from f_19796_, used to seed serverRandom, and written to SEED so
            // the client can copy it.
            this.seed = this.f_19796_.m_188502_();
            this.serverRandom.m_188584_(seed);
            this.f_19804_.m_135381_(SEED, this.seed);
        }
    }

    private float getRandom() {
        if (m_9236_().f_46443_)
            return Mth.m_216267_(this.clientRandom, -RANDOMNESS, RANDOMNESS);
        return Mth.m_216267_(this.serverRandom, -RANDOMNESS, RANDOMNESS);
    }

    private void doRandomMovement() {
        boolean noPhysics = this.m_36797_();
        // Both vectors start as separate copies of the motion at the first call.
        if (targetDeltaMovement == null) {
            Vec3 deltaMovement = this.m_20184_();
            originalVector = new Vec3(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_);
            targetDeltaMovement = new Vec3(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_);
        }
        // While f_36703_ is true, the timer, the target and gravity all stay frozen.
        if (!this.f_36703_) {
            Vec3 deltaMovement = this.m_20184_();
            if (randomTimer == 0) {
                randomTimer = RANDOM_UPDATE_TIME;

                float xRot = getRandom() * (float) (Math.PI / 180.0F);
                float yRot = getRandom() * (float) (Math.PI / 180.0F);
                float zRot = getRandom() * (float) (Math.PI / 180.0F);

                // Rotations are applied to originalVector by m_82535_, then m_82496_, then
                // m_82524_, in radians. The x angle goes to m_82496_, the y angle to m_82524_ and
                // the z angle to m_82535_.
                targetDeltaMovement = originalVector.m_82535_(zRot).m_82496_(xRot).m_82524_(yRot);
            } else randomTimer--;
            // The motion moves toward the target by LERP_FACTOR, and the running gravity value is
            // added to its y part.
            this.m_20256_(deltaMovement.m_165921_(targetDeltaMovement, LERP_FACTOR).m_82520_(0, gravity, 0));
            if (!this.m_20068_() && !noPhysics)
                gravity -= .0125F;
        }
    }
}
