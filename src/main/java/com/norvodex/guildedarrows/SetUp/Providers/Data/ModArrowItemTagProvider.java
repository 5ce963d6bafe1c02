/*
 * Fills item tags for the mod. Every arrow returned by ModArrowItemProvider.getArrows() is added
 * to ItemTags.f_13161_, and GLASS_ARROW alone is also added to ModTags.CROSS_BOW_ONLY. The block
 * tag lookup given to the constructor is passed straight to the parent along with the
 * guildedarrows namespace.
 */
package com.norvodex.guildedarrows.SetUp.Providers.Data;

import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.SetUp.ModTags;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ModArrowItemTagProvider extends ItemTagsProvider
{
    public ModArrowItemTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                   CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(packOutput, lookupProvider, blockTagLookup, "guildedarrows", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider)
    {
        // Each RegistryObject is resolved with get(), so every arrow must be registered before
        // tags are built. An arrow missing from getArrows() gets no tag entry here.
        for(RegistryObject<Item> item : ModArrowItemProvider.getArrows())
        {
            m_206424_(ItemTags.f_13161_).m_255245_(item.get());
        }

        m_206424_(ModTags.CROSS_BOW_ONLY).m_255245_(ModItems.GLASS_ARROW.get());
    }
}
