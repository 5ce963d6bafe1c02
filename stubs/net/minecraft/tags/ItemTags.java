// Stand-in for Minecraft 1.20.2: item tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13161_ = create(new ResourceLocation("arrows"));

    private ItemTags() {
    }

    public static TagKey<Item> create(ResourceLocation location) { return TagKey.m_203882_(Registries.ITEM, location); }
}
