/*
 * JEI discovers this plugin through the @JeiPlugin annotation and calls its registration hooks.
 * The category is built with JEI's GUI helper, and a block item stack is linked as the catalyst
 * for FLETCH_TYPE. The mod's fletching recipes are read from the recipe manager reached through
 * Minecraft.m_91087_() and are handed to JEI under that same type.
 */
package com.norvodex.guildedarrows.compat.jei;

import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;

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
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class JeiCompat implements IModPlugin{

	 @Override
	    public  ResourceLocation getPluginUid() {
	        // JEI identifies the plugin by this id, with namespace guildedarrows and path
	        // jei_compat.
	        return new ResourceLocation("guildedarrows", "jei_compat");
	    }
	
    @Override
 	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
 		// Lists this stack beside the category, so looking up that item in JEI leads to the
 		// fletching recipes.
 		registration.addRecipeCatalyst(new ItemStack(Blocks.f_50622_), FletchingTableRecipeCategory.FLETCH_TYPE);
    }
    
	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new FletchingTableRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// If f_91073_ is null, requireNonNull throws a NullPointerException and no fletching
		// recipes are registered.
		RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		
		// Every recipe of the mod's own recipe type is registered under FLETCH_TYPE, so JEI draws
		// it with FletchingTableRecipeCategory.
		registration.addRecipes(FletchingTableRecipeCategory.FLETCH_TYPE,
				rm.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE));
	}
	
	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration registration) {
	}

}
