/*
 * Registers one creative tab that lists every item in Registration.ITEMS and uses the guilded
 * arrow as its icon; register() only makes the field load.
 */
package com.norvodex.guildedarrows.SetUp;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final RegistryObject<CreativeModeTab> GUILDED_ARROWS_TAB = Registration.CREATIVE_MODE_TABS.register("guildedarrows_tab", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("itemGroup.guildedarrowstab"))
        .m_257737_(() -> new ItemStack(ModItems.GUILDED_ARROW.get()))
        .m_257501_((parameters, output) -> {
            // Because this iterates ITEMS rather than a fixed list, any item registered there
            // appears in the tab without changes here.
            for (RegistryObject<Item> item : Registration.ITEMS.getEntries()) {
                output.m_246326_(item.get());
            }
        })
        .m_257652_());

    public static void register(){
        //Do nothing just prod.
    }
}
