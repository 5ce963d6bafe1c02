// Stand-in for Minecraft 1.20.2: lookup of registry contents handed to data providers.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
