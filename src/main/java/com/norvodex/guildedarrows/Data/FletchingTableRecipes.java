/*
 * Recipe provider used during data generation that writes the fletching table recipes. Each line
 * passes four items and a count to FletchingTableRecipeBuilder.build, marks one item as the unlock
 * trigger, and hands the finished recipe to the consumer. In every line the unlock item is the
 * third item. The pattern is f_42402_, f_42398_, a varying third item, and a ModItems arrow with a
 * count of 1 or 4.
 */
package com.norvodex.guildedarrows.Data;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipeBuilder;
import com.norvodex.guildedarrows.SetUp.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class FletchingTableRecipes extends RecipeProvider {

    public FletchingTableRecipes(DataGenerator dataGenerator) {
        super(dataGenerator);
    }

    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
        // Unlike the other entries, this one is written through m_126140_ under the explicit id
        // guildedarrows:arrow. Its fourth item is a vanilla Items constant rather than a ModItems
        // arrow.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42484_, Items.f_42412_, 4)
                .unlockedByItem(Items.f_42484_).m_126140_(consumer, new ResourceLocation("guildedarrows", "arrow"));
        // The egg, torch, soul torch, parcel and voice box entries use a count of 1; all the
        // others use 4.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42521_, ModItems.EGG_ARROW.get(), 1)
                .unlockedByItem(Items.f_42521_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42000_, ModItems.TORCH_ARROW.get(), 1)
                .unlockedByItem(Items.f_42000_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42053_, ModItems.SOUL_TORCH_ARROW.get(), 1)
                .unlockedByItem(Items.f_42053_).m_176498_(consumer);
        // Only this entry replaces the first item, f_42402_, with f_42714_.
        FletchingTableRecipeBuilder.build(Items.f_42714_, Items.f_42398_, Items.f_41904_, ModItems.GLASS_ARROW.get(), 4)
                .unlockedByItem(Items.f_41904_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42201_, ModItems.FROST_ARROW.get(), 4)
                .unlockedByItem(Items.f_42201_).m_176498_(consumer);
        // The lit and electric entries change the second item instead of the third, and the lit
        // entry is unlocked by that second item.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42585_, Items.f_42484_, ModItems.LIT_ARROW.get(), 4)
                .unlockedByItem(Items.f_42585_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42009_, ModItems.PARCEL_ARROW.get(), 1)
                .unlockedByItem(Items.f_42009_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42758_, ModItems.GUILDED_ARROW.get(), 4)
                .unlockedByItem(Items.f_42758_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42416_, Items.f_151041_, ModItems.ELECTRIC_ARROW.get(), 4)
                .unlockedByItem(Items.f_151041_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42451_, ModItems.PULSE_ARROW.get(), 4)
                .unlockedByItem(Items.f_42451_).m_176498_(consumer);
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_41984_, ModItems.VOICE_BOX_ARROW.get(), 1)
                .unlockedByItem(Items.f_41984_).m_176498_(consumer);
    }
}
