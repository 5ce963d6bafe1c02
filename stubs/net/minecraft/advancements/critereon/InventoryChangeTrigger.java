// Stand-in for Minecraft 1.20.2: InventoryChangeTrigger, has-items trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public class InventoryChangeTrigger extends CriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    public InventoryChangeTrigger() { super("inventory_changed"); }

    public record TriggerInstance(Optional<?> player, MinMaxBounds.Ints slotsOccupied, MinMaxBounds.Ints slotsFull,
                                  MinMaxBounds.Ints slotsEmpty, List<ItemPredicate> items) implements CriterionTriggerInstance {
        @Override
        public JsonObject serializeToJson() {
            // The player condition is never written here, unlike Minecraft, which adds it under
            // player when present.
            JsonObject json = new JsonObject();
            if (!slotsOccupied.isAny() || !slotsFull.isAny() || !slotsEmpty.isAny()) {
                JsonObject slots = new JsonObject();
                slots.add("occupied", slotsOccupied.serializeToJson());
                slots.add("full", slotsFull.serializeToJson());
                slots.add("empty", slotsEmpty.serializeToJson());
                json.add("slots", slots);
            }
            if (!items.isEmpty()) {
                JsonArray array = new JsonArray();
                items.forEach(item -> array.add(item.serializeToJson()));
                json.add("items", array);
            }
            return json;
        }
    }
}
