// Stand-in for Minecraft 1.20.2: the bow, with the projectiles it accepts.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.tags.ItemTags;

public class BowItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.m_204117_(ItemTags.f_13161_);

    public BowItem(Properties properties) {
        super(properties);
    }

    public Predicate<ItemStack> m_6437_() {
        return ARROW_ONLY;
    }
}
