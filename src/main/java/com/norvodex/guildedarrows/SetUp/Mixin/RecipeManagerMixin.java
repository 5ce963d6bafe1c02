/*
 * Mixin applies this interface to RecipeManager. Code casts a recipe manager to RecipeManagerMixin
 * to call the method named in @Invoker and get that type's recipes as an id-keyed map.
 */
package com.norvodex.guildedarrows.SetUp.Mixin;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Accessor for the recipe manager's recipes of one type, keyed by id.
 */
@Mixin(RecipeManager.class)
public interface RecipeManagerMixin
{
    /**
     * Mixin builds the body of this method, which forwards the recipe type to the invoked method
     * and returns that method's map.
     */
    @Invoker("m_44054_")
    <C extends Container, T extends Recipe<C>> Map<ResourceLocation, T> norvodex_getRecipes(RecipeType<T> type);
}
