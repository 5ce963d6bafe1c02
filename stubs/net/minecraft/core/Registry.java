// Stand-in for Minecraft 1.20.2: the type of a registry, as named by registry ResourceKeys.
package net.minecraft.core;

public interface Registry<T> {
}
