// Stand-in for Minecraft 1.20.2: a kind of recipe (crafting, smelting, ...).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
