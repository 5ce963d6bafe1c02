// Stand-in for Minecraft 1.20.2: a numbered set of item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int index);

    void m_6836_(int index, ItemStack stack);

    /**
     * Minecraft declares this and the two methods below abstract, without bodies.
     */
    default void m_6596_() {
    }

    default ItemStack m_7407_(int index, int count) {
        ItemStack stack = m_8020_(index);
        if (stack.m_41619_() || count <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41620_(count);
        m_6596_();
        return taken;
    }

    default ItemStack m_8016_(int index) {
        ItemStack stack = m_8020_(index);
        m_6836_(index, ItemStack.f_41583_);
        return stack;
    }

    default int m_6893_() {
        return 64;
    }
}
