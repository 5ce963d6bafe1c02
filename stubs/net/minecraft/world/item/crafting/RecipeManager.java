// Stand-in for Minecraft 1.20.2: the loaded recipes by type and id.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, RecipeHolder<?>>> recipes = new LinkedHashMap<>();

    public void add(RecipeHolder<?> holder) {
        recipes.computeIfAbsent(holder.f_291008_().m_6671_(), type -> new LinkedHashMap<>()).put(holder.f_291676_(), holder);
    }

    @SuppressWarnings("unchecked")
    private <C extends Container, T extends Recipe<C>> Map<ResourceLocation, RecipeHolder<T>> m_44054_(RecipeType<T> type) {
        return (Map<ResourceLocation, RecipeHolder<T>>) (Map<?, ?>) recipes.getOrDefault(type, Map.of());
    }

    public <C extends Container, T extends Recipe<C>> List<RecipeHolder<T>> m_44013_(RecipeType<T> type) {
        return new ArrayList<>(this.<C, T>m_44054_(type).values());
    }

    public <C extends Container, T extends Recipe<C>> List<RecipeHolder<T>> m_44056_(RecipeType<T> type, C container, Level level) {
        // Keeps insertion order, while Minecraft sorts these matches by the description id of each
        // result item.
        return this.<C, T>m_44054_(type).values().stream().filter(holder -> holder.f_291008_().m_5818_(container, level)).toList();
    }


    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return recipes.values().stream().<RecipeHolder<?>>map(byId -> byId.get(id)).filter(holder -> holder != null).findFirst();
    }
}
