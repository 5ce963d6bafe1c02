// Stand-in for Minecraft 1.20.2: a loaded recipe with its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation f_291676_, T f_291008_) {
    @Override
    public String toString() {
        return f_291676_.toString();
    }
}
