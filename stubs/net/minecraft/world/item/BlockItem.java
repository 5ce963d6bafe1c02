// Stand-in for Minecraft 1.20.2: the item form of a block.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        // Fills BY_BLOCK when the item is built, while Minecraft does so when the item is
        // registered.
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    @Nullable
    public static CompoundTag m_186336_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128425_("BlockEntityTag", 10) ? tag.m_128469_("BlockEntityTag") : null;
    }
}
