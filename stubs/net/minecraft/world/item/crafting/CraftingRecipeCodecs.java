// Stand-in for Minecraft 1.20.2: codecs shared by crafting recipes (items by id, {"item", "count"} stacks).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public final class CraftingRecipeCodecs {
    public static final Codec<Item> ITEM = ResourceLocation.CODEC.comapFlatMap(CraftingRecipeCodecs::item, ForgeRegistries.ITEMS::getKey);
    /**
     * Accepts any int count, while Minecraft's codec accepts only a positive count.
     */
    public static final Codec<ItemStack> f_290789_ = RecordCodecBuilder.create(instance -> instance.group(
            ITEM.fieldOf("item").forGetter(ItemStack::m_41720_),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::m_41613_)).apply(instance, ItemStack::new));

    private CraftingRecipeCodecs() {
    }

    private static DataResult<Item> item(ResourceLocation id) {
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null || item == Items.AIR) {
            return DataResult.error(() -> "Unknown or empty item: " + id);
        }
        return DataResult.success(item);
    }
}
