// Stand-in for Minecraft 1.20.2: the one-slot output container of a crafting menu (ignores the index).
package net.minecraft.world.inventory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ResultContainer implements Container {
    private ItemStack item = ItemStack.f_41583_;
    @Nullable
    private RecipeHolder<?> recipeUsed;

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return item;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        item = stack;
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        return m_8016_(index);
    }

    public void m_40156_(@Nullable RecipeHolder<?> recipe) {
        this.recipeUsed = recipe;
    }

    /**
     * Does nothing in this stub, while Minecraft's version awards the recorded recipe to the
     * player.
     */
    @Nullable

    public void m_58395_(Player player, List<ItemStack> items) {
    }
}
