/*
 * Generates one item model in the guildedarrows namespace for each name from
 * ModArrowItemProvider.getNames().
 */
package com.norvodex.guildedarrows.SetUp.Providers.Data;

import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModModelProvider extends ItemModelProvider
{
    public ModModelProvider(PackOutput packOutput, ExistingFileHelper existingFileHelper)
    {
        super(packOutput, "guildedarrows", existingFileHelper);
    }

    @Override
    protected void registerModels()
    {
        withExistingParent("imprisoning_ice", "minecraft:block/frosted_ice_0");
        for(String name : ModArrowItemProvider.getNames()) builder(name);
    }

    private ItemModelBuilder builder(String name)
    {
        // Each model has parent item/generated and takes its single layer0 texture from item/ plus
        // the same name. For a name foo, the model foo points at texture item/foo.
        return this.withExistingParent(name, "item/generated")
                .texture("layer0", "item/" + name);
    }
}
