/*
 * Registers the fletching-table recipes for the mod's arrows with the recipe output it is handed.
 * Each recipe takes three input items, a result item and a result count in
 * FletchingTableRecipeBuilder.build. It is then given the group fletching and an unlock trigger on
 * one of its items, and finally passed to the consumer. Every result except the first comes from
 * ModItems and is resolved with get() at this point, so those registrations must already exist
 * when the method runs.
 */
package com.norvodex.guildedarrows.SetUp.Providers.Data;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipeBuilder;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class FletchingTableRecipeProvider extends RecipeProvider
{
    public FletchingTableRecipeProvider(PackOutput packOutput)
    {
        super(packOutput);
    }

    @Override
    protected void m_245200_(@NotNull RecipeOutput consumer)
    {
        // The result here is Items.f_42412_ rather than a ModItems entry. This call alone passes
        // an explicit ResourceLocation, guildedarrows:arrow, to the save step along with the
        // consumer, while every other recipe passes only the consumer.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42484_, Items.f_42412_, 4)
                .group("fletching").unlockedByItem(Items.f_42484_).m_126140_(consumer, new ResourceLocation("guildedarrows", "arrow"));

        // Most recipes share Items.f_42402_ and Items.f_42398_ as their first two inputs and vary
        // only the third, which is also their unlock item. Single-item results like this one use a
        // count of 1, while most others yield 4.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42521_, ModItems.EGG_ARROW.get(), 1)
                .group("fletching").unlockedByItem(Items.f_42521_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42000_, ModItems.TORCH_ARROW.get(), 1)
                .group("fletching").unlockedByItem(Items.f_42000_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42053_, ModItems.SOUL_TORCH_ARROW.get(), 1)
                .group("fletching").unlockedByItem(Items.f_42053_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42714_, Items.f_42398_, Items.f_41904_, ModItems.GLASS_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_41904_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42201_, ModItems.FROST_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_42201_).m_176498_(consumer);

        // This recipe breaks the common pattern: its second input differs, and the unlock trigger
        // follows that second input, Items.f_42585_, not the third.
        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42585_, Items.f_42484_, ModItems.LIT_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_42585_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42009_, ModItems.PARCEL_ARROW.get(), 1)
                .group("fletching").unlockedByItem(Items.f_42009_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42758_, ModItems.GUILDED_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_42758_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42416_, Items.f_151041_, ModItems.ELECTRIC_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_151041_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42451_, ModItems.PULSE_ARROW.get(), 4)
                .group("fletching").unlockedByItem(Items.f_42451_).m_176498_(consumer);

        FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_41984_, ModItems.VOICE_BOX_ARROW.get(), 1)
                .group("fletching").unlockedByItem(Items.f_41984_).m_176498_(consumer);

        // This recipe has the largest count, 16, and unlocks on its first input, Items.f_42714_,
        // which is also the first input of the GLASS_ARROW recipe.
        FletchingTableRecipeBuilder.build(Items.f_42714_, Items.f_42585_, Items.f_42518_, ModItems.RANDOM_ARROW.get(), 16)
                .group("fletching").unlockedByItem(Items.f_42714_).m_176498_(consumer);
    }
}
