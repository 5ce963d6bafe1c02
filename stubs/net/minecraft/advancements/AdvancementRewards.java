// Stand-in for Minecraft 1.20.2: AdvancementRewards, recipe rewards.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only recipe ids, while Minecraft's rewards also carry experience, loot tables and a
 * function.
 */
public record AdvancementRewards(List<ResourceLocation> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(List.of());

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(r -> array.add(r.toString()));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();
        public static Builder m_10009_(ResourceLocation recipe) { return new Builder().addRecipe(recipe); }

        public Builder addRecipe(ResourceLocation recipe) {
            recipes.add(recipe);
            return this;
        }

        public AdvancementRewards build() { return new AdvancementRewards(List.copyOf(recipes)); }
    }
}
