// Stand-in for Minecraft 1.20.2: Criterion, trigger with conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.id.toString());
        JsonObject conditions = triggerInstance.serializeToJson();
        if (conditions.size() > 0) json.add("conditions", conditions);
        return json;
    }
}
