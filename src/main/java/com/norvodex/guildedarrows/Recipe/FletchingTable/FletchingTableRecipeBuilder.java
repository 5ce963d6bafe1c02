/*
 * Collects three input items, an output item and count, an optional group and named unlock
 * criteria, then emits a Result for data generation. Emitting requires at least one criterion,
 * folds the criteria into an advancement filed under a recipes/fletching/ path, and passes the
 * Result to the RecipeOutput. Result writes JSON using the same field names the recipe codec
 * reads. The usual order is build, one or more unlockedBy or unlockedByItem calls, an optional
 * group, then m_176498_, m_176500_ or m_126140_.
 */
package com.norvodex.guildedarrows.Recipe.FletchingTable;

import com.google.gson.JsonObject;
import com.norvodex.guildedarrows.Util.CommonUtility;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public class FletchingTableRecipeBuilder implements RecipeBuilder {
    /**
     * Path segment used in the advancement id built in m_126140_.
     */
    private final String category = "fletching";

    public final Ingredient fletching;
    public final Ingredient shaft;
    public final Ingredient arrowhead;
    private final Item result;
    private final int count;
    /**
     * Insertion order is kept, so criteria reach the advancement in the order they were
     * registered; reusing a name replaces the earlier criterion in place.
     */
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    private FletchingTableRecipeBuilder(Ingredient fletching, Ingredient shaft, Ingredient arrowhead, ItemLike result, int pCount, FletchingTableRecipe.Serializer pType) {
        super();
        
        this.fletching = fletching;
        this.shaft = shaft;
        this.arrowhead = arrowhead;
        // Only the Item taken from result through m_5456_ is kept, not the ItemLike itself.
        this.result = result.m_5456_();
        this.count = pCount;
    }

    @NotNull
    public FletchingTableRecipeBuilder unlockedBy(String p_126124_, Criterion<?> p_126125_) {
        this.criteria.put(p_126124_, p_126125_);
        return this;
    }

    @NotNull
    public FletchingTableRecipeBuilder group(@Nullable String pGroupName) {
        this.group = pGroupName;
        return this;
    }

    public static FletchingTableRecipeBuilder build(ItemLike fletchingItem, ItemLike shaftItem, ItemLike arrowheadItem, ItemLike result, int pCount) {
        // Each input becomes an Ingredient of exactly one item, and the count is carried through
        // to the Result's JSON.
        return new FletchingTableRecipeBuilder(Ingredient.m_43929_(fletchingItem), Ingredient.m_43929_(shaftItem), Ingredient.m_43929_(arrowheadItem), result, pCount, FletchingTableRecipe.SERIALIZER);
    }

    @NotNull
    public Item m_142372_() {
        return this.result;
    }

    public FletchingTableRecipeBuilder unlockedByItem(ItemLike pItem) {
        // The criterion name is "has_" followed by the item value's string form, so calling this
        // twice with the same item leaves a single entry.
        this.unlockedBy("has_" + pItem.m_5456_(), has(pItem));
        return this;
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike pItem) {
        return inventoryTrigger(ItemPredicate.Builder.m_45068_().m_151445_(pItem));
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... pItems) {
        // Turns each predicate builder into a predicate, then hands the array to the private
        // overload.
        return inventoryTrigger(Arrays.stream(pItems).map(ItemPredicate.Builder::m_45077_).toArray(ItemPredicate[]::new));
    }

    private static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate... pPredicates) {
        // The player condition is left empty, the three bounds are set to the same constant, and
        // the predicates are passed as a fixed list.
        return CriteriaTriggers.f_10571_.m_292665_(new InventoryChangeTrigger.TriggerInstance(Optional.empty(), MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, List.of(pPredicates)));
    }

    public void m_176498_(RecipeOutput pRecipeOutput) {
        // The recipe id comes from the result item, so two builders with the same result item
        // would emit the same id.
        this.m_126140_(pRecipeOutput, CommonUtility.getResourceLocation(this.result));	
    }

    public void m_126140_(RecipeOutput pFinishedRecipeConsumer, ResourceLocation pId) {
        // Runs before any advancement work, so an empty criteria map throws IllegalStateException
        // naming the id instead of producing a recipe with no unlock.
        this.ensureValid(pId);
        // Starts from the output's advancement builder, then adds a fixed criterion and rewards
        // tied to pId before any of the caller's criteria.
        Advancement.Builder advancementBuilder = pFinishedRecipeConsumer.m_293552_()
            .m_138383_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pId))
            .m_138354_(AdvancementRewards.Builder.m_10009_(pId))
            .m_138360_(AdvancementRequirements.Strategy.f_291456_);
        // Each registered criterion is added under its own name after the fixed one.
        this.criteria.forEach(advancementBuilder::m_138383_);
        
        // For example, a builder that never had group called passes "" here, and Result then
        // writes no group key.
        pFinishedRecipeConsumer.m_292927_(new FletchingTableRecipeBuilder.Result(
                pId,
                this.result,
                this.count,
                this.group == null ? "" : this.group,
                this.fletching,
                this.shaft,
                this.arrowhead,
            advancementBuilder.m_138403_(pId.m_246208_("recipes/" + this.category + "/"))
        ));
        
    }

    public void m_176500_(RecipeOutput pRecipeOutput, String pId) {
        // Saves under the given id, so builders with the same result item can each have their own.
        this.m_126140_(pRecipeOutput, new ResourceLocation(pId));
    }

    private void ensureValid(ResourceLocation pId) {
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + pId);
        }
    }

    /**
     * Immutable snapshot of the builder's state at save time; later changes to the builder do not
     * affect a Result already emitted.
     */
    public record Result(
            ResourceLocation id, 
            Item result, 
            int count, 
            String group, 
            Ingredient fletching, 
            Ingredient shaft, 
            Ingredient arrowhead, 
            AdvancementHolder advancement
    ) implements FinishedRecipe {
        
        public void m_7917_(JsonObject pJson) {
            // The group is written only when it is non-empty, so the empty string substituted for
            // a null group leaves the key out.
            if (!this.group.isEmpty()) {
                pJson.addProperty("group", this.group);
            }

            // These keys must match the field names in FletchingTableRecipe's CODEC for the
            // generated file to load.
            pJson.add("fletching", this.fletching.m_43942_(true));
            pJson.add("shaft", this.shaft.m_43942_(true));			
            pJson.add("arrowhead", this.arrowhead.m_43942_(true));			

            // The result is nested as an object holding the item's resource location string and
            // the builder's count.
            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("item", CommonUtility.getResourceLocation(this.result).toString());
            jsonobject.addProperty("count", this.count);

            pJson.add("result", jsonobject);
        }

        @NotNull
        public RecipeSerializer<?> m_126169_() {
            return FletchingTableRecipe.SERIALIZER;
        }

        @NotNull
        public ResourceLocation m_126168_() {
            return this.id;
        }

        @Nullable
        public AdvancementHolder m_126373_() {
            // Although marked nullable, this record always holds the holder that m_126140_ built.
            return this.advancement;
        }
    }

    @Override
    @NotNull
    public RecipeBuilder m_126145_(@Nullable String p_126146_) {
        // Delegates to the typed method so calls through the RecipeBuilder interface and chained
        // calls update the same field.
        return this.group(p_126146_);
    }

    @Override
    @NotNull
    public RecipeBuilder m_126132_(String p_126133_, Criterion p_126134_) {
        // Same delegation for criteria, so interface callers also go through the LinkedHashMap and
        // its replace-on-duplicate rule.
        return this.unlockedBy(p_126133_, p_126134_);
    }	
}
