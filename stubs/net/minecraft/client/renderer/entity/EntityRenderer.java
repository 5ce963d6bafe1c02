// Stand-in for Minecraft 1.20.2: EntityRenderer, names an entity texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererProvider.Context context;
    protected EntityRenderer(EntityRendererProvider.Context context) { this.context = context; }
    public abstract ResourceLocation m_5478_(T entity);
}
