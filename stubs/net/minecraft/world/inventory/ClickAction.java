// Stand-in for Minecraft 1.20.2: primary or secondary mouse click on a slot.
package net.minecraft.world.inventory;

public enum ClickAction {
    PRIMARY,
    SECONDARY
}
