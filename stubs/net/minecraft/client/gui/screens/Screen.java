// Stand-in for Minecraft 1.20.2: Screen, GUI screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int f_96543_;
    public int f_96544_;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public void init(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        init();
    }

    protected void init() { }
    /**
     * Draws nothing here, while Minecraft's Screen renders its widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
    public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
}
