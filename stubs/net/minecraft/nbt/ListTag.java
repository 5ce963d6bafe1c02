// Stand-in for Minecraft 1.20.2: an NBT list whose elements share one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public byte getId() { return TAG_LIST; }
    public int getElementType() { return type; }
    public Tag get(int index) { return list.get(index); }
    public int size() { return list.size(); }

    public Tag set(int index, Tag tag) {
        checkType(tag);
        return list.set(index, tag);
    }

    public void add(int index, Tag tag) {
        checkType(tag);
        list.add(index, tag);
    }

    public Tag remove(int index) {
        Tag tag = list.remove(index);
        if (list.isEmpty()) type = TAG_END;
        return tag;
    }

    private void checkType(Tag tag) {
        if (tag.getId() == TAG_END) throw new UnsupportedOperationException("Can't add an end tag to a list");
        if (type == TAG_END) type = tag.getId();
        else if (type != tag.getId())
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.m_6426_());
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeInt(list.size());
        for (Tag tag : list) tag.write(out);
    }

    /**
     * An empty list read here keeps element type 0 whatever type byte was stored, unlike
     * Minecraft, which keeps the stored type.
     */
    static ListTag read(DataInput in) throws IOException {
        byte elementType = in.readByte();
        int size = in.readInt();
        ListTag tag = new ListTag();
        for (int i = 0; i < size; i++) tag.add(Tag.read(elementType, in));
        return tag;
    }

    public String toString() { return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]")); }
}
