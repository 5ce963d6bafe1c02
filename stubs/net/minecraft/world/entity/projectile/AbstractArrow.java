// Stand-in for Minecraft 1.20.2: an arrow that flies, falls, hits blocks and entities, sticks and is picked up.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.Optional;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public boolean f_36703_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected int f_36704_;
    private double baseDamage = 2.0;
    private boolean critArrow, noPhysics, leftOwner;
    private SoundEvent soundEvent = m_7239_();
    @Nullable
    private BlockPos stuckIn;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    protected abstract ItemStack m_7941_();

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    public boolean m_36792_() {
        return critArrow;
    }

    public void m_36790_(boolean noPhysics) {
        this.noPhysics = noPhysics;
    }

    public boolean m_36797_() {
        return noPhysics;
    }

    protected SoundEvent m_7239_() {
        return SoundEvents.f_11685_;
    }

    public void m_36740_(SoundEvent sound) {
        this.soundEvent = sound;
    }

    protected SoundEvent m_36784_() {
        return soundEvent;
    }

    protected float m_6882_() {
        return 0.6F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Level level = m_9236_();
        if (f_36703_) {
            if (stuckIn != null && !isSolid(level.m_8055_(stuckIn))) {
                f_36703_ = false;
                m_20256_(Vec3.ZERO);
            } else {
                if (!level.f_46443_ && ++f_36704_ >= 1200) {
                    m_146870_();
                }
                return;
            }
        }
        Entity owner = m_19749_();
        if (!leftOwner) {
            leftOwner = owner == null || !owner.m_20191_().m_82400_(1.0).m_82381_(m_20191_());
        }
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(m_20184_());
        if (!noPhysics) {
            HitResult hit = findBlockHit(from, to);
            EntityHitResult entityHit = findEntityHit(from, hit == null ? to : hit.m_82450_());
            if (entityHit != null) {
                hit = entityHit;
            }
            if (hit != null) {
                m_6532_(hit);
            }
        }
        if (m_213877_()) {
            return;
        }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        if (!f_36703_ && motion.m_82556_() > 0.0) {
            // Only the yaw follows the motion here; the real arrow also turns its pitch.
            m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
        }
        motion = motion.m_82490_(m_20069_() ? m_6882_() : 0.99F);
        if (!m_20068_() && !noPhysics) {
            motion = motion.m_82520_(0.0, -0.05, 0.0);
        }
        m_20256_(motion);
    }

    private static boolean isSolid(BlockState state) {
        return !state.m_60795_() && !(state.m_60734_() instanceof LiquidBlock);
    }

    /**
     * Any block that is not air or a liquid counts as a full cube here; the real arrow traces
     * collision shapes, so plants without collision let it pass and slabs stop it at their own
     * height.
     */
    @Nullable
    private BlockHitResult findBlockHit(Vec3 from, Vec3 to) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] dir = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int a = 0; a < 3; a++) {
            cell[a] = (int) Math.floor(start[a]);
            step[a] = dir[a] > 0 ? 1 : dir[a] < 0 ? -1 : 0;
            delta[a] = step[a] == 0 ? Double.POSITIVE_INFINITY : 1.0 / Math.abs(dir[a]);
            next[a] = step[a] == 0 ? Double.POSITIVE_INFINITY
                    : (step[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a]) * delta[a];
        }
        while (true) {
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[a];
            if (t > 1.0) {
                return null;
            }
            cell[a] += step[a];
            next[a] += delta[a];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (isSolid(m_9236_().m_8055_(pos))) {
                Direction face = a == 0 ? (step[a] > 0 ? Direction.WEST : Direction.EAST)
                        : a == 1 ? (step[a] > 0 ? Direction.DOWN : Direction.UP) : (step[a] > 0 ? Direction.NORTH : Direction.SOUTH);
                Vec3 at = new Vec3(start[0] + dir[0] * t, start[1] + dir[1] * t, start[2] + dir[2] * t);
                return new BlockHitResult(at, face, pos, false);
            }
        }
    }

    @Nullable
    private EntityHitResult findEntityHit(Vec3 from, Vec3 to) {
        EntityHitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity entity : new ArrayList<>(m_9236_().entities)) {
            if (entity == this || !entity.m_6084_() || !entity.m_6087_() || entity == m_19749_() && !leftOwner) {
                continue;
            }
            Optional<Vec3> at = entity.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (at.isPresent() && from.m_82557_(at.get()) < bestDistance) {
                bestDistance = from.m_82557_(at.get());
                best = new EntityHitResult(entity, at.get());
            }
        }
        return best;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity victim = result.m_82443_();
        int damage = (int) Math.ceil(Math.min(Math.max(m_20184_().m_82553_() * baseDamage, 0.0), Integer.MAX_VALUE));
        if (critArrow) {
            damage = (int) Math.min((long) f_19796_.m_188503_(damage / 2 + 2) + damage, Integer.MAX_VALUE);
        }
        Entity owner = m_19749_();
        DamageSource source = new DamageSource("arrow", this, owner == null ? this : owner);
        int fireTicks = victim.m_20094_();
        if (m_6060_()) {
            victim.m_20254_(5);
        }
        // A successful hit only plays the sound and removes the arrow here; the real arrow also
        // applies knockback, piercing, post-hurt effects and the victim's stuck-arrow count.
        if (victim.m_6469_(source, damage)) {
            m_5496_(soundEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
            m_146870_();
        } else {
            victim.m_7311_(fireTicks);
            m_20256_(m_20184_().m_82490_(-0.1));
            m_146922_(m_146908_() + 180.0F);
            f_19859_ += 180.0F;
            if (!m_9236_().f_46443_ && m_20184_().m_82556_() < 1.0E-7) {
                if (f_36705_ == Pickup.ALLOWED) {
                    m_5552_(m_7941_(), 0.1F);
                }
                m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        stuckIn = result.m_82425_();
        Vec3 offset = result.m_82450_().m_82546_(m_20182_());
        m_20256_(offset);
        Vec3 back = offset.m_82541_().m_82490_(0.05);
        m_6034_(m_20185_() - back.f_82479_, m_20186_() - back.f_82480_, m_20189_() - back.f_82481_);
        m_5496_(soundEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
        f_36703_ = true;
        critArrow = false;
        m_36740_(m_7239_());
    }

    /**
     * Pickup needs no shake time to run out here, and the real arrow also shows the player taking
     * it.
     */
    @Override
    public void m_6123_(Player player) {
        if (m_9236_().f_46443_ || !f_36703_ && !noPhysics) {
            return;
        }
        boolean pickedUp = f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())
                || f_36705_ == Pickup.CREATIVE_ONLY && player.m_7500_();
        if (pickedUp) {
            m_146870_();
        }
    }

    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
