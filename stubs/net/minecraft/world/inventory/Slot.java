// Stand-in for Minecraft 1.20.2: a menu's view of one container index at a screen position.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() {
        container.m_6596_();
    }

    public int m_6641_() {
        return container.m_6893_();
    }

    public int m_5866_(ItemStack stack) {
        return Math.min(m_6641_(), stack.m_41741_());
    }

    public ItemStack m_6201_(int amount) {
        return container.m_7407_(slot, amount);
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }

    public void m_40234_(ItemStack newStack, ItemStack oldStack) {
        int crafted = oldStack.m_41613_() - newStack.m_41613_();
        if (crafted > 0) {
            onQuickCraft(oldStack, crafted);
        }
    }

    protected void onQuickCraft(ItemStack stack, int amount) {
    }

    public boolean m_150651_(Player player) {
        return m_8010_(player) && m_5857_(m_7993_());
    }

    public ItemStack m_150659_(ItemStack stack) {
        return safeInsert(stack, stack.m_41613_());
    }

    public ItemStack safeInsert(ItemStack stack, int increment) {
        if (!stack.m_41619_() && m_5857_(stack)) {
            ItemStack current = m_7993_();
            int moved = Math.min(Math.min(increment, stack.m_41613_()), m_5866_(stack) - current.m_41613_());
            if (current.m_41619_()) {
                m_5852_(stack.m_41620_(moved));
            } else if (ItemStack.m_150942_(current, stack) && moved > 0) {
                stack.m_41774_(moved);
                current.m_41769_(moved);
                m_5852_(current);
            }
        }
        return stack;
    }

    public Optional<ItemStack> tryRemove(int count, int decrement, Player player) {
        if (!m_8010_(player) || !m_150651_(player) && decrement < m_7993_().m_41613_()) {
            return Optional.empty();
        }
        ItemStack removed = m_6201_(Math.min(count, decrement));
        if (removed.m_41619_()) {
            return Optional.empty();
        }
        if (m_7993_().m_41619_()) {
            m_5852_(ItemStack.f_41583_);
        }
        return Optional.of(removed);
    }

    public ItemStack m_150647_(int count, int decrement, Player player) {
        Optional<ItemStack> removed = tryRemove(count, decrement, player);
        removed.ifPresent(stack -> m_142406_(player, stack));
        return removed.orElse(ItemStack.f_41583_);
    }
}
