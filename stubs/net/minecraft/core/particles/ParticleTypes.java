// Stand-in for Minecraft 1.20.2: the vanilla particle kinds the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike vanilla, these particle kinds are created directly and never entered into a registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(new ResourceLocation("flame"));
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>(new ResourceLocation("item"));
    public static final SimpleParticleType f_123753_ = new SimpleParticleType(new ResourceLocation("item_slime"));
    public static final ParticleType<BlockParticleOption> f_123814_ = new ParticleType<>(new ResourceLocation("falling_dust"));
    public static final SimpleParticleType f_175821_ = new SimpleParticleType(new ResourceLocation("snowflake"));
    public static final SimpleParticleType f_235898_ = new SimpleParticleType(new ResourceLocation("sculk_soul"));
}
