// Stand-in for Minecraft 1.20.2: a recipe matched against a container.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks the game's default methods, such as getIngredients.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);

    ItemStack m_5874_(C container, RegistryAccess registries);

    boolean m_8004_(int width, int height);

    ItemStack m_8043_(RegistryAccess registries);

    ItemStack m_8042_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();
}
