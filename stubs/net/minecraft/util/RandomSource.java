// Stand-in for Minecraft 1.20.2: a seedable random source (java.util.Random's generator, as Minecraft's legacy one).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return new LegacyRandomSource(new Random().nextLong()); }
    static RandomSource create(long seed) { return new LegacyRandomSource(seed); }

    void m_188584_(long seed);
    int m_188502_();
    int m_188503_(int bound);
    float m_188501_();

    /**
     * Calls from several threads at once simply go through java.util.Random here, while
     * Minecraft's legacy source throws when it detects concurrent use.
     */
    final class LegacyRandomSource implements RandomSource {
        private final Random random;

        public LegacyRandomSource(long seed) { this.random = new Random(seed); }
        public void m_188584_(long seed) { random.setSeed(seed); }
        public int m_188502_() { return random.nextInt(); }
        public int m_188503_(int bound) { return random.nextInt(bound); }
        public float m_188501_() { return random.nextFloat(); }
    }
}
