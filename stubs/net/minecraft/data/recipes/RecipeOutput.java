// Stand-in for Minecraft 1.20.2: RecipeOutput, receives built recipes.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;

public interface RecipeOutput {
    void m_292927_(FinishedRecipe recipe);
    Advancement.Builder m_293552_();
}
