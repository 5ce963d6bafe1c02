// Stand-in for Forge 1.20.2: ItemModelProvider, writes item models.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    public static final String ITEM_FOLDER = "item";
    protected final PackOutput.PathProvider pathProvider;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /**
     * Unlike the game's provider, this stub does not record the model as generated with the file
     * helper, so later existence checks do not see it.
     */
    public ItemModelBuilder getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!location.m_135815_().contains("/"))
            location = new ResourceLocation(location.getNamespace(), ITEM_FOLDER + "/" + location.m_135815_());
        return generatedModels.computeIfAbsent(location, loc -> new ItemModelBuilder(loc, existingFileHelper));
    }

    public ItemModelBuilder withExistingParent(String name, String parent) {
        return withExistingParent(name, new ResourceLocation(parent));
    }

    /**
     * The parent is checked as given, without the game's step of putting a bare path under the
     * models folder.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        return getBuilder(name).parent(new ModelFile(parent));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        generatedModels.clear();
        registerModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((location, model) -> writes.add(DataProvider.saveStable(output, model.toJson(), pathProvider.json(location))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Item Models: " + modid; }
}
