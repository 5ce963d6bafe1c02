// Stand-in for Minecraft 1.20.2: Advancement, advancement and its builder.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

/**
 * Has no display field, so the JSON never carries a display object, unlike Minecraft's
 * Advancement, which holds an optional display.
 */
public record Advancement(Optional<ResourceLocation> parent, Map<String, Criterion<?>> criteria,
                          AdvancementRequirements requirements, AdvancementRewards rewards, boolean sendsTelemetryEvent) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.serializeToJson()));
        json.add("criteria", criteriaJson);
        json.add("requirements", requirements.serializeToJson());
        JsonObject rewardsJson = rewards.serializeToJson();
        if (rewardsJson.size() > 0) json.add("rewards", rewardsJson);
        json.addProperty("sends_telemetry_event", sendsTelemetryEvent);
        return json;
    }

    public static class Builder {
        private Optional<ResourceLocation> parent = Optional.empty();
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;
        private boolean sendsTelemetryEvent = true;

        public static Builder recipeAdvancement() {
            Builder builder = new Builder();
            builder.sendsTelemetryEvent = false;
            return builder;
        }

        public Builder parent(ResourceLocation parent) {
            this.parent = Optional.of(parent);
            return this;
        }

        public Builder m_138383_(String name, Criterion<?> criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        public Builder m_138360_(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvancementHolder m_138403_(ResourceLocation id) {
            Map<String, Criterion<?>> copy = new LinkedHashMap<>(criteria);
            return new AdvancementHolder(id, new Advancement(parent, copy, strategy.create(copy.keySet()), rewards, sendsTelemetryEvent));
        }
    }
}
