// Stand-in for Minecraft 1.20.2: a particle to spawn, with its options.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
