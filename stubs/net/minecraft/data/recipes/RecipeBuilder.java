// Stand-in for Minecraft 1.20.2: RecipeBuilder, data-generation recipe builder.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    ResourceLocation ROOT_RECIPE_ADVANCEMENT = new ResourceLocation("recipes/root");
    RecipeBuilder m_126132_(String name, Criterion<?> criterion);
    RecipeBuilder m_126145_(@Nullable String group);
    Item m_142372_();
    void m_126140_(RecipeOutput output, ResourceLocation id);
}
