// Stand-in for Minecraft 1.20.2: a living entity of a mob type (generic vanilla mobs are plain Mobs).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private final MobType mobType;

    public Mob(EntityType<? extends Mob> type, Level level) {
        this(type, level, MobType.UNDEFINED);
    }

    public Mob(EntityType<? extends Mob> type, Level level, MobType mobType) {
        super(type, level);
        this.mobType = mobType;
    }

    @Override
    public MobType m_6336_() {
        return mobType;
    }
}
