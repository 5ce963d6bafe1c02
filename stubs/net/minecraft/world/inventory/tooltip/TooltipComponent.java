// Stand-in for Minecraft 1.20.2: marker for data shown as an image in a tooltip.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
