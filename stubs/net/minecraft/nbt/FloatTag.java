// Stand-in for Minecraft 1.20.2: an NBT float.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
    private final float data;

    private FloatTag(float data) { this.data = data; }
    /**
     * Allocates on each call, while vanilla shares one tag for zero.
     */
    public static FloatTag valueOf(float data) { return new FloatTag(data); }
    public byte getId() { return TAG_FLOAT; }
    public Number getAsNumber() { return data; }
    public void write(DataOutput out) throws IOException { out.writeFloat(data); }
    public String toString() { return data + "f"; }
}
