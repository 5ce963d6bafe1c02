// Stand-in for Forge 1.20.2: the registry implementation, values kept by id in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        BY_KEY.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        ForgeRegistries.ITEMS.getClass(); // makes sure every registry exists
        return (ForgeRegistry<T>) BY_KEY.get(key);
    }

    public static Collection<ForgeRegistry<?>> all() {
        ForgeRegistries.ITEMS.getClass();
        return Collections.unmodifiableCollection(BY_KEY.values());
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id))
            throw new IllegalStateException("Duplicate id " + id + " in registry " + key.m_135782_());
        if (ids.containsKey(value))
            throw new IllegalStateException("Value " + value + " already registered as " + ids.get(value));
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public void register(String id, V value) {
        register(new ResourceLocation(id), value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        // Unknown ids give null here, while Forge's defaulted registries, such as blocks, give
        // their default value.
        return byId.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        // Unregistered values give null here, while a defaulted Forge registry gives its default
        // key.
        return ids.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byId.keySet());
    }
}
