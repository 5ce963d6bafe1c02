// Stand-in for Minecraft 1.20.2: a growable byte buffer with Minecraft's network encodings.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import javax.annotation.Nullable;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public int readableBytes() { return writerIndex - readerIndex; }

    public FriendlyByteBuf writeByte(int value) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("No readable bytes left");
        return data[readerIndex++];
    }

    public FriendlyByteBuf writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }

    public FriendlyByteBuf writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) writeByte(value & 0x7F | 0x80);
        return writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new RuntimeException("VarInt too big");
    }

    /**
     * No length limit here; vanilla refuses strings longer than its maximum of 32767 characters.
     */
    public FriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        for (byte b : bytes) writeByte(b);
        return this;
    }

    /**
     * Accepts a string of any length, whereas vanilla checks it against a maximum and throws when
     * it is exceeded.
     */
    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation location) { return writeUtf(location.toString()); }
    public ResourceLocation readResourceLocation() { return new ResourceLocation(readUtf()); }

    public <T> FriendlyByteBuf writeCollection(Collection<T> values, BiConsumer<FriendlyByteBuf, T> writer) {
        writeVarInt(values.size());
        values.forEach(value -> writer.accept(this, value));
        return this;
    }

    public <T> List<T> readList(Function<FriendlyByteBuf, T> reader) {
        List<T> list = new ArrayList<>();
        for (int i = readVarInt(); i > 0; i--) list.add(reader.apply(this));
        return list;
    }

    public FriendlyByteBuf writeNbt(@Nullable CompoundTag tag) {
        writeByte(tag == null ? Tag.TAG_END : Tag.TAG_COMPOUND);
        try {
            if (tag != null) tag.write(new DataOutputStream(new OutputStream() {
                public void write(int b) { writeByte(b); }
            }));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Reads a tag of any size; vanilla caps network tags with a size accounter.
     */
    @Nullable
    public CompoundTag readNbt() {
        byte type = readByte();
        try {
            return type == Tag.TAG_END ? null : (CompoundTag) Tag.read(type, new DataInputStream(new InputStream() {
                public int read() { return readByte() & 0xFF; }
            }));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the item's id string and its whole tag; vanilla writes a numeric registry id and
     * sends the tag only for items that need it.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true).writeResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).writeByte(stack.m_41613_());
        return writeNbt(stack.m_41783_());
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(readResourceLocation()), readByte());
        stack.m_41751_(readNbt());
        return stack;
    }
}
