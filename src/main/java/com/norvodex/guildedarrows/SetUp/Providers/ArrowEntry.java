/*
 * Holds one arrow type's registered item and entity class, which the constructor sets, along with
 * an entity type and a renderer. The constructor leaves those last two null, to be assigned by
 * whichever code creates them.
 */
package com.norvodex.guildedarrows.SetUp.Providers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ArrowEntry<T extends Entity>
{
    public RegistryObject<Item> arrowItem;
    public Class<? extends AbstractArrow> arrowEntityClass;

    public RegistryObject<EntityType<? extends T>> arrowEntityType;
    public EntityRendererProvider<T> arrowEntityRenderer;

    public ArrowEntry(RegistryObject<Item> inArrow, Class<? extends AbstractArrow> inClass)
    {
        this.arrowItem = inArrow;
        this.arrowEntityClass = inClass;
    }
}
