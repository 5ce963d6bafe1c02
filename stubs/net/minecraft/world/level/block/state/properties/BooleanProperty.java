// Stand-in for Minecraft 1.20.2: a true/false block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name, Boolean.class, List.of(false, true));
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }
}
