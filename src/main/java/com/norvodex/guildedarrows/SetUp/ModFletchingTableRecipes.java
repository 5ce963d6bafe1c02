/*
 * Adds the fletching table recipe type and its serializer to Forge's registries during the
 * registry event. It also reads every recipe of a given type from a level's recipe manager through
 * a mixin accessor.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;
import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipeType;
import com.norvodex.guildedarrows.SetUp.Mixin.RecipeManagerMixin;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModFletchingTableRecipes {

    // The recipe type that acts as the type of our recipe
    public static final RecipeType<FletchingTableRecipe> FLETCHING_TABLE_RECIPE = new FletchingTableRecipeType();

    /**
     * Runs for each registry event, and the key checks choose which of the two registries is being
     * filled; other registries are skipped. Both entries build their id from
     * FLETCHING_TABLE_RECIPE.toString(), so that string must parse as a resource location.
     */
    public static void registerRecipeSerializers(RegisterEvent event)
    {
        if (event.getRegistryKey().m_135782_() == ForgeRegistries.RECIPE_TYPES.getRegistryKey().m_135782_())
        {
            System.out.println(FLETCHING_TABLE_RECIPE);
            event.getForgeRegistry().register(new ResourceLocation(FLETCHING_TABLE_RECIPE.toString()), FLETCHING_TABLE_RECIPE);
        }
        if (event.getRegistryKey().m_135782_() == ForgeRegistries.RECIPE_SERIALIZERS.getRegistryKey().m_135782_())
        {
            // This uses the same id as the recipe type, but is stored in the serializer registry.
            event.getForgeRegistry().register(new ResourceLocation(FLETCHING_TABLE_RECIPE.toString()), FletchingTableRecipe.SERIALIZER);
        }
    }
    public static <C extends Container, T extends Recipe<C>> Map<ResourceLocation, T> getRecipes(Level world, RecipeType<T> type) {
        // The cast only succeeds once RecipeManagerMixin has been applied to the recipe manager;
        // the result maps recipe ids to recipes of that type.
        return ((RecipeManagerMixin)world.m_7465_()).norvodex_getRecipes(type);
    }

}
