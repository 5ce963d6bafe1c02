// Stand-in for Minecraft 1.20.2: the synced entity value kinds.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = v -> v;
}
