// Stand-in for Minecraft 1.20.2: CriterionTriggerInstance, criterion conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    JsonObject serializeToJson();
}
