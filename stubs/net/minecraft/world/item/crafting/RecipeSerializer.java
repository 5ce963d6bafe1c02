// Stand-in for Minecraft 1.20.2: reads and writes a recipe as JSON (codec) and over the network.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;

public interface RecipeSerializer<T extends Recipe<?>> {
    Codec<T> m_292673_();

    T m_8005_(FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
