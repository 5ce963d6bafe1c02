// Stand-in for Minecraft 1.20.2: GuiGraphics, records draw calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();

    /**
     * Records the call in blits and renders nothing, unlike Minecraft, which draws the texture
     * region.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { }
}
