// Stand-in for Minecraft 1.20.2: the kind of a mob (WATER for aquatic ones).
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType("undefined");
    public static final MobType f_21644_ = new MobType("water");
    private final String name;

    private MobType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
