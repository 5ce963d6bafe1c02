// Stand-in for Minecraft 1.20.2: RecipeProvider, writes recipes and their advancements.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    protected final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
    }

    protected abstract void m_245200_(RecipeOutput output);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(new RecipeOutput() {
            @Override
            public void m_292927_(FinishedRecipe recipe) {
                if (!ids.add(recipe.m_126168_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_126168_());
                writes.add(DataProvider.saveStable(output, recipe.m_125966_(), recipePathProvider.json(recipe.m_126168_())));
                AdvancementHolder advancement = recipe.m_126373_();
                if (advancement != null)
                    writes.add(DataProvider.saveStable(output, advancement.value().serializeToJson(), advancementPathProvider.json(advancement.id())));
            }

            @Override
            public Advancement.Builder m_293552_() {
                return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
            }
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Recipes"; }
}
