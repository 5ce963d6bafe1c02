// Stand-in for Minecraft 1.20.2: read/write access to one stack (e.g. the cursor).
package net.minecraft.world.entity;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack m_142196_();

    boolean m_142104_(ItemStack stack);

    static SlotAccess of(Supplier<ItemStack> getter, Consumer<ItemStack> setter) {
        return new SlotAccess() {
            @Override
            public ItemStack m_142196_() {
                return getter.get();
            }

            @Override
            public boolean m_142104_(ItemStack stack) {
                setter.accept(stack);
                return true;
            }
        };
    }
}
