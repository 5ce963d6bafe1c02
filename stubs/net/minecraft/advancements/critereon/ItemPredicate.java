// Stand-in for Minecraft 1.20.2: ItemPredicate, item match conditions.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Matches only by an item list, while Minecraft's predicate also takes tag, count, durability,
 * enchantment, potion and NBT conditions.
 */
public record ItemPredicate(List<Item> items) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (!items.isEmpty()) {
            JsonArray array = new JsonArray();
            items.forEach(item -> array.add(ForgeRegistries.ITEMS.getKey(item).toString()));
            json.add("items", array);
        }
        return json;
    }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();
        public static Builder m_45068_() { return new Builder(); }

        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) this.items.add(item.m_5456_());
            return this;
        }

        public ItemPredicate m_45077_() { return new ItemPredicate(List.copyOf(items)); }
    }
}
