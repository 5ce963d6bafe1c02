// Stand-in for Minecraft 1.20.2: AdvancementRequirements, criteria groups.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import java.util.Collection;
import java.util.List;

public record AdvancementRequirements(List<List<String>> requirements) {
    public JsonArray serializeToJson() {
        JsonArray json = new JsonArray();
        for (List<String> group : requirements) {
            JsonArray names = new JsonArray();
            group.forEach(names::add);
            json.add(names);
        }
        return json;
    }

    public interface Strategy {
        Strategy AND = names -> new AdvancementRequirements(names.stream().map(List::of).toList());
        Strategy f_291456_ = names -> new AdvancementRequirements(List.of(List.copyOf(names)));
        AdvancementRequirements create(Collection<String> names);
    }
}
