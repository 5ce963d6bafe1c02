/*
 * Generates item model files in the guildedarrows namespace. It makes one model whose parent is a
 * vanilla block model. It then makes one flat model for each name from
 * ModArrowItemProvider.getNames, with item/generated as the parent and item/<name> as the layer0
 * texture.
 */
package com.norvodex.guildedarrows.Data;

import com.norvodex.guildedarrows.Util.ModArrowItemProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModModelProvider extends ItemModelProvider {
    public ModModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "guildedarrows", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // imprisoning_ice takes the vanilla frosted_ice_0 block model as its parent and gets no
        // texture layer of its own.
        withExistingParent("imprisoning_ice", "minecraft:block/frosted_ice_0");

        ModelFile.ExistingModelFile itemGenerated = getExistingFile(mcLoc("item/generated"));

        for(String arrowName : ModArrowItemProvider.getNames()) {
            builder(itemGenerated, arrowName);
        }
    }

    private ItemModelBuilder builder(ModelFile itemGenerated, String name) {
        return getBuilder(name).parent(itemGenerated).texture("layer0", "item/" + name);
    }
}
