// Stand-in for Minecraft 1.20.2: an NBT byte.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) { this.data = data; }
    /**
     * Allocates on each call, while vanilla returns cached tags for all byte values.
     */
    public static ByteTag valueOf(byte data) { return new ByteTag(data); }
    public byte getId() { return TAG_BYTE; }
    public Number getAsNumber() { return data; }
    public void write(DataOutput out) throws IOException { out.writeByte(data); }
    public String toString() { return data + "b"; }
}
