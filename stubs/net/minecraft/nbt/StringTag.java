// Stand-in for Minecraft 1.20.2: an NBT string.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = data; }
    public static StringTag valueOf(String data) { return new StringTag(data); }
    public byte getId() { return TAG_STRING; }
    public Tag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(data); }
    public String getAsString() { return data; }
    public boolean equals(Object o) { return o instanceof StringTag s && data.equals(s.data); }
    public int hashCode() { return data.hashCode(); }
    /**
     * Always uses double quotes; vanilla may use single quotes for text that contains a double
     * quote.
     */
    public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
