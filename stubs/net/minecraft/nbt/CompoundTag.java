// Stand-in for Minecraft 1.20.2: an NBT map from names to tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, so write and toString follow it; vanilla's hash map gives no fixed
     * order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }
    public Tag m_128365_(String key, Tag value) { return tags.put(key, Objects.requireNonNull(value)); }
    public void m_128359_(String key, String value) { m_128365_(key, StringTag.valueOf(value)); }
    public void m_128344_(String key, byte value) { m_128365_(key, ByteTag.valueOf(value)); }
    public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
    public void m_128405_(String key, int value) { m_128365_(key, IntTag.valueOf(value)); }
    public void m_128350_(String key, float value) { m_128365_(key, FloatTag.valueOf(value)); }
    public Tag get(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) {
        int actual = tags.containsKey(key) ? tags.get(key).getId() : TAG_END;
        return actual == type || type == TAG_ANY_NUMERIC && actual >= TAG_BYTE && actual <= TAG_FLOAT;
    }

    public byte m_128445_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.getAsByte() : 0; }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public int m_128451_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.getAsInt() : 0; }
    public float m_128457_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.getAsFloat() : 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag tag ? tag.getAsString() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type) ? list : new ListTag();
    }

    public void m_128473_(String key) { tags.remove(key); }
    public boolean m_128456_() { return tags.isEmpty(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.m_128365_(k, v.m_6426_()));
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(TAG_END);
    }

    static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte id = in.readByte(); id != TAG_END; id = in.readByte()) tag.m_128365_(in.readUTF(), Tag.read(id, in));
        return tag;
    }

    public boolean equals(Object o) { return o instanceof CompoundTag other && tags.equals(other.tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Keys are never quoted here, whereas vanilla's text form quotes keys that hold unusual
     * characters.
     */
    public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
