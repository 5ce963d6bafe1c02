/*
 * Registers the fletching table menu type, which Forge's menu factory builds from
 * FletchingTableMenu's constructor; register() is empty and only makes the class load.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.Menus.FletchingTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus
{
    public static final RegistryObject<MenuType<FletchingTableMenu>> FLETCHING_TABLE = Registration.MENUS.register("fletching_table",
            () -> IForgeMenuType.create(FletchingTableMenu::new));

    public static void register() {}
}
