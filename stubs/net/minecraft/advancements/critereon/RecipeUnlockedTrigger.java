// Stand-in for Minecraft 1.20.2: RecipeUnlockedTrigger, recipe-unlocked trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger extends CriterionTrigger<RecipeUnlockedTrigger.TriggerInstance> {
    public RecipeUnlockedTrigger() { super("recipe_unlocked"); }

    public static Criterion<TriggerInstance> m_63728_(ResourceLocation recipe) {
        return CriteriaTriggers.RECIPE_UNLOCKED.m_292665_(new TriggerInstance(recipe));
    }

    public record TriggerInstance(ResourceLocation recipe) implements CriterionTriggerInstance {
        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
