// Stand-in for Minecraft 1.20.2: a chicken, with an age (negative = baby).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly; the real Chicken is an Animal.
 */
public class Chicken extends Mob {
    private int age;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    @Override
    public float m_21233_() {
        return 4.0F;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    public boolean m_6162_() {
        return age < 0;
    }
}
