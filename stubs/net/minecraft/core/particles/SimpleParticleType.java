// Stand-in for Minecraft 1.20.2: a particle kind without options.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(ResourceLocation id) { super(id); }
    public SimpleParticleType m_6012_() { return this; }
}
