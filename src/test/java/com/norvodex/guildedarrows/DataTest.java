/*
 * Checks the data side of the mod. A data-generation run must reproduce exactly the resources
 * committed under src/generated/resources, and the host server must load the mod's item tags and
 * fletching-table recipes. The recipe builder must refuse a recipe that has no unlock criterion
 * and save the rest under the ids it is given. The host is started once and shared by every test.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;
import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipeBuilder;
import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.SetUp.ModTags;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;
import com.norvodex.guildedarrows.example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest
{
    private static ExampleHost host;

    @BeforeAll
    static void start() throws Exception
    {
        host = ExampleHost.start(Path.of("target/test-world"));
    }

    /**
     * Maps each regular file's path, relative to the root, to its full text, so two trees under
     * different roots can be compared with plain map equality. The walk stream is closed by the
     * try block. Read errors are wrapped unchecked because the lambda cannot throw checked
     * exceptions.
     */
    private static Map<Path, String> tree(Path root) throws Exception
    {
        try (Stream<Path> files = Files.walk(root))
        {
            return files.filter(Files::isRegularFile).collect(Collectors.toMap(root::relativize, file -> {
                try { return Files.readString(file); } catch (Exception e) { throw new IllegalStateException(e); }
            }));
        }
    }

    @Test
    void dataRunWritesTheCommittedGeneratedFiles(@TempDir Path output) throws Exception
    {
        host.generateData(output);

        Map<Path, String> generated = tree(output);
        // Path.startsWith compares whole name elements rather than a string prefix. The run must
        // write 13 recipe files.
        assertEquals(13, generated.keySet().stream().filter(p -> p.startsWith("data/guildedarrows/recipes")).count());
        // Whole-map equality, so any extra, missing or changed file fails the test.
        assertEquals(tree(Path.of("src/generated/resources")), generated);
    }

    @Test
    void serverLoadsTheModsTagsAndRecipes()
    {
        // The glass arrow is in the crossbow-only tag and the egg arrow is not.
        assertTrue(new ItemStack(ModItems.GLASS_ARROW.get()).m_204117_(ModTags.CROSS_BOW_ONLY));
        assertTrue(!new ItemStack(ModItems.EGG_ARROW.get()).m_204117_(ModTags.CROSS_BOW_ONLY));
        // Every arrow the provider lists must carry the ItemTags tag.
        ModArrowItemProvider.getArrows().forEach(arrow -> assertTrue(new ItemStack(arrow.get()).m_204117_(ItemTags.f_13161_)));

        List<RecipeHolder<FletchingTableRecipe>> recipes = host.serverLevel.recipeManager.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE);
        // Keyed by recipe id; toMap throws if two recipes share an id.
        Map<ResourceLocation, FletchingTableRecipe> byId = recipes.stream().collect(Collectors.toMap(RecipeHolder::f_291676_, RecipeHolder::f_291008_));
        assertEquals(13, byId.size());
        FletchingTableRecipe lit = byId.get(new ResourceLocation("guildedarrows", "lit_arrow"));
        // The lit arrow's shaft ingredient accepts one item and rejects the stick, so it differs
        // from the plain recipes.
        assertTrue(lit.shaft.test(new ItemStack(Items.f_42585_)) && !lit.shaft.test(new ItemStack(Items.f_42398_)));
        assertEquals(4, lit.result.m_41613_());
        assertEquals(ModItems.LIT_ARROW.get(), lit.result.m_41720_());
    }

    @Test
    void builderSavesUnderTheGivenIdAndRefusesARecipeWithNoUnlockCriterion()
    {
        List<FinishedRecipe> saved = new ArrayList<>();
        // Output that captures every saved recipe in order and supplies a recipe advancement
        // builder.
        RecipeOutput output = new RecipeOutput()
        {
            public void m_292927_(FinishedRecipe recipe) { saved.add(recipe); }
            public Advancement.Builder m_293552_() { return Advancement.Builder.recipeAdvancement(); }
        };
        // Saving without an unlock criterion throws, the message names the recipe's default id,
        // and nothing reaches the output.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () ->
                FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42484_, ModItems.PULSE_ARROW.get(), 4).m_176498_(output));
        assertTrue(refused.getMessage().contains("guildedarrows:pulse_arrow"), refused.getMessage());
        assertTrue(saved.isEmpty());
        // The same inputs saved twice under explicit ids produce two recipes, kept in save order.
        for (String id : List.of("guildedarrows:pulse_a", "guildedarrows:pulse_b"))
            FletchingTableRecipeBuilder.build(Items.f_42402_, Items.f_42398_, Items.f_42484_, ModItems.PULSE_ARROW.get(), 4)
                    .unlockedByItem(Items.f_42484_).m_176500_(output, id);
        assertEquals("[guildedarrows:pulse_a, guildedarrows:pulse_b]", saved.stream().map(FinishedRecipe::m_126168_).toList().toString());
    }
}
