/*
 * Small lookups shared by the trades, the recipe builder and the arrow renderers.
 */
package com.norvodex.guildedarrows.Util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class CommonUtility
{
    /**
     * The item's registry id, for example guildedarrows:egg_arrow.
     */
    public static ResourceLocation getResourceLocation(Item item)
    {
        return ForgeRegistries.ITEMS.getKey(item);
    }

    /**
     * The path under the assets namespace of an arrow texture file, for example
     * textures/entity/projectiles/egg_arrow.png.
     */
    public static String getPathToArrowTexture(String fileName)
    {
        return "textures/entity/projectiles/" + fileName;
    }
}
