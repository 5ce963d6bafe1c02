// Stand-in for Forge 1.20.2: a handle to a registry entry, filled once the registry holds it.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.key = ResourceKey.create(registryKey, id);
    }

    @Override
    public T get() {
        // This stub looks the entry up on the first call and keeps it, while Forge fills the value
        // itself when the registry updates.
        if (value == null) {
            ForgeRegistry<T> registry = ForgeRegistry.byKey(registryKey);
            value = registry == null ? null : registry.getValue(getId());
        }
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + getId());
        return value;
    }

    public ResourceLocation getId() {
        return key.m_135782_();
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> other && other.key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
