// Stand-in for Minecraft 1.20.2: math helpers.
package net.minecraft.util;

public class Mth {
    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static double m_184645_(double x, double z) { return Math.sqrt(x * x + z * z); }

    /**
     * Returns min if min >= max; Minecraft doesn't check.
     */
    public static float m_216267_(RandomSource random, float min, float max) {
        return min >= max ? min : random.m_188501_() * (max - min) + min;
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }
}
