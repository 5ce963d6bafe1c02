/*
 * Block tag provider for data generation that passes its generator, mod id and optional file
 * helper straight to BlockTagsProvider and adds no tags of its own, because m_6577_ is empty.
 */
package com.norvodex.guildedarrows.Data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {


    public ModBlockTagProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, modId, existingFileHelper);
    }

    @Override
    protected void m_6577_() {

    }
}
