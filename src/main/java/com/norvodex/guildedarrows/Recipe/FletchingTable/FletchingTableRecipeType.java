/*
 * Tags fletching table recipes with a recipe type whose only behaviour is returning its namespaced
 * name.
 */
package com.norvodex.guildedarrows.Recipe.FletchingTable;

import net.minecraft.world.item.crafting.RecipeType;

public class FletchingTableRecipeType implements RecipeType<FletchingTableRecipe> {
    @Override
    public String toString(){
        return "guildedarrows:fletching_table";
    }
}
