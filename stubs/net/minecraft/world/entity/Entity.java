// Stand-in for Minecraft 1.20.2: the base of every entity in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public float f_19859_;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private int remainingFireTicks;
    /**
     * Minecraft keeps no-gravity and invisibility in the synced data, not in plain fields.
     */
    private boolean removed, noGravity, invisible;
    public boolean inWater;
    @Nullable
    private Component customName;
    @Nullable
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Minecraft defines its own base synced values here before m_8097_; this stub defines
        // none.
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected void m_8097_() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public void m_8119_() {
        f_19797_++;
        f_19859_ = yRot;
        if (m_20069_()) {
            remainingFireTicks = 0;
        } else if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !level.f_46443_) {
                m_6469_(new DamageSource("onFire"), 1.0F);
            }
            remainingFireTicks--;
        }
    }

    public void m_7822_(byte event) {
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRot;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.getHeight() * 0.85;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public AABB m_20191_() {
        double w = type.getWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20069_() {
        return inWater || level != null && level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_);
    }

    /**
     * Any rain in the level counts here; Minecraft checks for rain at the entity's position.
     */
    public boolean m_20070_() {
        return m_20069_() || level != null && level.raining;
    }

    /**
     * Minecraft also counts a bubble column here.
     */
    public boolean m_20071_() {
        return m_20070_();
    }

    /**
     * Minecraft lowers the time for living entities by their fire protection; this stub applies no
     * such reduction.
     */
    public void m_20254_(int seconds) {
        if (remainingFireTicks < seconds * 20) {
            remainingFireTicks = seconds * 20;
        }
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_6123_(Player player) {
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean m_20145_() {
        return invisible;
    }

    /**
     * Minecraft skips silent entities and plays at the exact position in the entity's own sound
     * source, not at the block position in the neutral source.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public void m_216990_(SoundEvent sound) {
        m_5496_(sound, 1.0F, 1.0F);
    }

    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        // Minecraft also sets the item's default pick-up delay before adding it.
        ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
        level.m_7967_(item);
        return item;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    @Nullable
    public Component m_7770_() {
        return customName;
    }

    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }
}
