// Stand-in for Minecraft 1.20.2: how one kind of synced entity value is copied.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    T copy(T value);
}
