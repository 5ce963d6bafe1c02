/*
 * Defines a three-input recipe that matches when the container's first three entries pass the
 * fletching, shaft and arrowhead ingredients, and whose output keeps the first entry's tag data.
 * The nested Serializer reads and writes recipes in two ways: a record codec keyed by field names,
 * and a packet buffer that uses a fixed field order. Both ways end in the same four-argument
 * constructor. SERIALIZER is the single instance that m_7707_ returns, and
 * ModFletchingTableRecipes supplies the recipe type.
 */
package com.norvodex.guildedarrows.Recipe.FletchingTable;

import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipeCodecs;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class FletchingTableRecipe implements Recipe<Container> {
	/**
	 * Shared serializer instance; the builder's Result returns this same object, so generated
	 * recipes and loaded recipes go through one serializer.
	 */
	public static final FletchingTableRecipe.Serializer SERIALIZER = new FletchingTableRecipe.Serializer();
	public final Ingredient fletching;
	public final Ingredient shaft;
	public final Ingredient arrowhead;
	public final ItemStack result;	

	public FletchingTableRecipe(Ingredient fletchingIngredient, Ingredient shaftIngredient, Ingredient arrowHeadIngredient, ItemStack arrowResult) {
		super();

		this.fletching = fletchingIngredient;
		this.shaft = shaftIngredient;
		this.arrowhead = arrowHeadIngredient;
		this.result = arrowResult;
	}

	@Override
	public boolean m_5818_(Container container, Level level) {
		// All three tests must pass: index 0 against fletching, 1 against shaft and 2 against
		// arrowhead, so the container's slot layout must follow this order.
		return this.fletching.test(container.m_8020_(0)) && this.shaft.test(container.m_8020_(1)) && this.arrowhead.test(container.m_8020_(2));
	}

	@Override
	public @NotNull ItemStack m_5874_(Container container, RegistryAccess registries) {
		// The output is built from result through m_41777_, while m_8043_ below hands back the
		// stored field itself.
		ItemStack itemstack = this.result.m_41777_();
		// Tag data is taken only from index 0, the fletching input; when that is null the output
		// keeps whatever result already carries.
		CompoundTag compoundtag = container.m_8020_(0).m_41783_();
		if (compoundtag != null) {
			itemstack.m_41751_(compoundtag.m_6426_());
		}

		return itemstack;
	}

	@Override
	public @NotNull ItemStack m_8042_() {
		// A new stack of this fixed block is made on every call.
		return new ItemStack(Blocks.f_50622_);
	}

	@Override
	public boolean m_8004_(int p_44002_, int p_44003_) {
		// Accepts any pair of dimensions, so size never stops a match.
		return true;
	}

	@Override
	public @NotNull ItemStack m_8043_(RegistryAccess p_267102_) {
		return this.result;
	}

	@Override
	public @NotNull RecipeSerializer<?> m_7707_() {
		return SERIALIZER;
	}

	@Override
	public @NotNull RecipeType<?> m_6671_() {
		return ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE;
	}

	public static class Serializer implements RecipeSerializer<FletchingTableRecipe> {
		/**
		 * The group order of fletching, shaft, arrowhead and result must match the constructor's
		 * parameter order, because apply passes the decoded values to FletchingTableRecipe::new by
		 * position.
		 */
		private static final Codec<FletchingTableRecipe> CODEC = RecordCodecBuilder.create((recipe) ->
			recipe.group(
					Ingredient.f_291570_.fieldOf("fletching").forGetter((arrowRecipe) -> arrowRecipe.fletching),
					Ingredient.f_291570_.fieldOf("shaft").forGetter((arrowRecipe) -> arrowRecipe.shaft),
					Ingredient.f_291570_.fieldOf("arrowhead").forGetter((arrowRecipe) -> arrowRecipe.arrowhead),
					CraftingRecipeCodecs.f_290789_.fieldOf("result").forGetter((arrowRecipe) -> arrowRecipe.result)).apply(recipe, FletchingTableRecipe::new)
		);

		/**
		 * Package-private, so only code in this package can create one; SERIALIZER is the instance
		 * made here.
		 */
		Serializer() {}

		@Override
		public @NotNull Codec<FletchingTableRecipe> m_292673_() {
			return CODEC;
		}

		@Override
		public FletchingTableRecipe m_8005_(FriendlyByteBuf packetBuffer) {
			// Reads in the same order m_6178_ writes: arrowhead, shaft, fletching, then the result
			// stack. The locals are then rearranged into the constructor's fletching-first order.
			// Changing either side alone would swap ingredients between the writer and the reader.
			Ingredient arrowheadIngredient = Ingredient.m_43940_(packetBuffer);
			Ingredient shaftIngredient = Ingredient.m_43940_(packetBuffer);
			Ingredient fletchingIngredient = Ingredient.m_43940_(packetBuffer);

			ItemStack itemstack = packetBuffer.m_130267_();
			return new FletchingTableRecipe(fletchingIngredient, shaftIngredient, arrowheadIngredient, itemstack);
		}

		@Override
		public void m_6178_(FriendlyByteBuf packetBuffer, FletchingTableRecipe recipe) {
			recipe.arrowhead.m_43923_(packetBuffer);
			recipe.shaft.m_43923_(packetBuffer);
			recipe.fletching.m_43923_(packetBuffer);
			packetBuffer.m_130055_(recipe.result);
		}
	}
}
