/*
 * Declares the cross_bow_only item tag key in the guildedarrows namespace; create() only makes the
 * field load.
 */
package com.norvodex.guildedarrows.SetUp;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static final TagKey<Item> CROSS_BOW_ONLY = ItemTags.create(new ResourceLocation("guildedarrows", "cross_bow_only"));

    public static void create(){
        //do nothing just prod.
    }
}
