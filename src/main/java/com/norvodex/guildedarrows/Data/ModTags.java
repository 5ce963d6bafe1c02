/*
 * Holds the item tag key guildedarrows:cross_bow_only. create has an empty body, so calling it
 * only forces the class to load, which initialises that static key.
 */
package com.norvodex.guildedarrows.Data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static final TagKey<Item> CROSS_BOW_ONLY = ItemTags.create(new ResourceLocation("guildedarrows", "cross_bow_only"));

    public static void create(){}
}
