/*
 * Registers a JEI plugin with the id guildedarrows:jei_compat. It adds the category built by
 * FletchingTableRecipeCategory, sets Blocks.f_50622_ as that category's catalyst, and fills it
 * with every recipe of type ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE found in the client's
 * recipe manager. The catalyst and the recipes are both keyed by
 * FletchingTableRecipeCategory.FLETCH_TYPE, so they attach to the category added in
 * registerCategories.
 */
package com.norvodex.guildedarrows.Compatability.jei;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;
import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;
import com.norvodex.guildedarrows.compat.jei.FletchingTableRecipeCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class JeiCompat implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("guildedarrows", "jei_compat");
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(Blocks.f_50622_), FletchingTableRecipeCategory.FLETCH_TYPE);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category receives JEI's GUI helper from the registration's JEI helpers.
        registration.addRecipeCategories(new FletchingTableRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Objects.requireNonNull makes a missing client level fail at once with
        // NullPointerException instead of failing later on a null recipe manager.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        List<RecipeHolder<FletchingTableRecipe>> holderList = rm.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE);

        List<FletchingTableRecipe> recipes = new ArrayList<>();

        // Each holder is unwrapped through f_291008_, so JEI gets plain FletchingTableRecipe
        // values under FLETCH_TYPE rather than RecipeHolder wrappers.
        for(RecipeHolder<FletchingTableRecipe> holder: holderList) {
            recipes.add(holder.f_291008_());
        }

        registration.addRecipes(FletchingTableRecipeCategory.FLETCH_TYPE, recipes);
    }

    /**
     * Left empty, so no GUI handlers are registered.
     */
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
    }

}
