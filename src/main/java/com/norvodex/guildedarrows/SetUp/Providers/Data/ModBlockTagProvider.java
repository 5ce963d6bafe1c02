/*
 * Supplies block tags under whatever mod id it is given, but its tag method adds nothing, so it
 * writes no block tag entries of its own.
 */
package com.norvodex.guildedarrows.SetUp.Providers.Data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider
{
    public ModBlockTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               String modId, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(packOutput, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Left empty, so no block tags are declared whatever lookupProvider holds.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider)
    {

    }

}
