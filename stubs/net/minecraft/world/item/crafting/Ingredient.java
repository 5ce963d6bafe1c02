// Stand-in for Minecraft 1.20.2: a recipe input accepting any of some items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    /**
     * Only {"item": id} values decode here, while Minecraft's ingredient codec also accepts
     * {"tag": id}.
     */
    private static final Codec<ItemStack> VALUE = CraftingRecipeCodecs.ITEM.fieldOf("item").codec().xmap(ItemStack::new, ItemStack::m_41720_);
    public static final Codec<Ingredient> f_291570_ = new Codec<>() {
        @Override
        public <T> DataResult<Ingredient> decode(DynamicOps<T> ops, T input) {
            if (ops.getStream(input).result().isPresent()) {
                return VALUE.listOf().decode(ops, input).map(Ingredient::new);
            }
            return VALUE.decode(ops, input).map(stack -> new Ingredient(List.of(stack)));
        }

        @Override
        public <T> DataResult<T> encode(Ingredient ingredient, DynamicOps<T> ops) {
            return ingredient.items.size() == 1 ? VALUE.encode(ingredient.items.get(0), ops) : VALUE.listOf().encode(ingredient.items, ops);
        }
    };
    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = List.copyOf(items);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        // Keeps empty stacks such as air, while Minecraft's Ingredient.of(ItemLike...) filters
        // them out.
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).toList());
    }

    public ItemStack[] m_43908_() {
        return items.toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (items.isEmpty()) {
            return stack.m_41619_();
        }
        return items.stream().anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeCollection(items, FriendlyByteBuf::m_130055_);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        return new Ingredient(buffer.readList(FriendlyByteBuf::m_130267_));
    }

    public JsonElement m_43942_(boolean allowEmpty) {
        if (!allowEmpty && items.isEmpty()) {
            throw new IllegalStateException("Item array cannot be empty, at least one item must be defined");
        }
        return f_291570_.encodeStart(JsonOps.INSTANCE, this).getOrThrow(false, error -> { });
    }

    @Override
    public String toString() {
        return "Ingredient" + items;
    }
}
