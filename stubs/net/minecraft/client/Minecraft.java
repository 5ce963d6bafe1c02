// Stand-in for Minecraft 1.20.2: Minecraft, client singleton.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable
    public Level f_91073_;
    private Minecraft() { }
    public static Minecraft m_91087_() { return INSTANCE; }
}
