/*
 * Defines the JEI category that shows fletching recipes. The constructor crops part of the mod's
 * screen texture for the background and builds an icon from a block item stack. For each recipe
 * JEI hands over under FLETCH_TYPE, setRecipe places the three inputs in a vertical column with
 * the result to their right. JeiCompat registers this category, its catalyst and its recipe list
 * under the same type.
 */
package com.norvodex.guildedarrows.compat.jei;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class FletchingTableRecipeCategory implements IRecipeCategory<FletchingTableRecipe> {

	/**
	 * Shared key that ties this category to the catalyst and the recipe list in JeiCompat. All
	 * three must use this same constant, or the recipes have no category to render in.
	 */
	public static final RecipeType<FletchingTableRecipe> FLETCH_TYPE =
			RecipeType.create("guildedarrows", "fletching", FletchingTableRecipe.class);

	private final IDrawable background;
	private final IDrawable icon;
	
	private static final ResourceLocation FLETCHING_JEI_TEXTURE = new ResourceLocation("guildedarrows", "textures/gui/fletching_table_screen.png");
	
	 public static final ResourceLocation UID = new ResourceLocation("guildedarrows",  "fletching_table");
	    
    public FletchingTableRecipeCategory(IGuiHelper guiHelper) {
        // The crop starts at texture pixel (47,16) and is 98 by 54 pixels. Slot coordinates in
        // setRecipe are measured from that corner, not from the full texture.
        this.background = guiHelper.createDrawable(FLETCHING_JEI_TEXTURE, 47, 16, 98, 54);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.f_50622_));
    }

    @Override
    public RecipeType<FletchingTableRecipe> getRecipeType() {
        return FLETCH_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("gui.jei.fletching");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FletchingTableRecipe recipe, IFocusGroup focuses) {
    	
        // Inputs are stacked 18 pixels apart at x=1: arrowhead at y=1, shaft at y=19 and fletching
        // at y=37. Moving the background crop means shifting these offsets to match.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 37).addIngredients(recipe.fletching);
    	builder.addSlot(RecipeIngredientRole.INPUT, 1, 19).addIngredients(recipe.shaft);
    	builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.arrowhead);
    	
    	// The output at y=19 lines up with the shaft row, the middle of the column, and x=77 puts
    	// it near the right edge of the 98-pixel-wide background.
    	builder.addSlot(RecipeIngredientRole.OUTPUT, 77, 19).addItemStack(recipe.result);
    }
	
}
