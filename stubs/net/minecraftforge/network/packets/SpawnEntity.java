// Stand-in for Forge 1.20.2: the packet that spawns an entity on the client.
package net.minecraftforge.network.packets;

import net.minecraft.world.entity.Entity;

public class SpawnEntity {
    private final Entity entity;

    public SpawnEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
