// Stand-in for Minecraft 1.20.2: tooltip data listing a bundle's contents and weight.
package net.minecraft.world.inventory.tooltip;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class BundleTooltip implements TooltipComponent {
    private final NonNullList<ItemStack> items;
    private final int weight;

    public BundleTooltip(NonNullList<ItemStack> items, int weight) {
        this.items = items;
        this.weight = weight;
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    public int getWeight() {
        return weight;
    }
}
