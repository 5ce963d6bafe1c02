// Stand-in for Minecraft 1.20.2: MinMaxBounds, numeric ranges.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.Optional;

public interface MinMaxBounds<T extends Number> {
    Optional<T> min();
    Optional<T> max();
    default boolean isAny() { return min().isEmpty() && max().isEmpty(); }

    /**
     * Always an object; Minecraft gives null when unbounded, number when exact.
     */
    default JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        min().ifPresent(m -> json.addProperty("min", m));
        max().ifPresent(m -> json.addProperty("max", m));
        return json;
    }

    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds<Integer> {
        public static final Ints f_55364_ = new Ints(Optional.empty(), Optional.empty());
    }
}
