/*
 * Draws the screen for FletchingTableMenu: a fixed texture centered in the window, with the
 * standard container screen drawn between the calls before and after it.
 */
package com.norvodex.guildedarrows.Screens;

import com.norvodex.guildedarrows.Menus.FletchingTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FletchingTableScreen extends AbstractContainerScreen<FletchingTableMenu> {
    private static final ResourceLocation RES_LOC = new ResourceLocation("guildedarrows", "textures/gui/fletching_table_screen.png");

    public FletchingTableScreen(FletchingTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Call order matters here: m_280273_ runs before the superclass render, and m_280072_ runs
        // after it, so each draws relative to the superclass output.
        this.m_280273_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The panel is centered by halving the leftover space with integer division, which floors;
        // for example, 401 minus 176 is 225, and 225 / 2 gives 112.
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;
        // Copies a panel-sized region starting at texture coordinate (0, 0), so the panel image
        // must sit at the texture's top-left corner.
        pGuiGraphics.m_280218_(RES_LOC, left, top, 0, 0, this.f_97726_, this.f_97727_);
    }
}
