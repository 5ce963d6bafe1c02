// Stand-in for Minecraft 1.20.2: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = plain("air");
    /**
     * Lightning rod, glass, jukebox, both torches, chest, packed ice, redstone, gilded blackstone,
     * bee nest and beehive are plain Items here, though BlockItems in Minecraft.
     */
    public static final Item f_151041_ = plain("lightning_rod");
    /**
     * Bundle and egg are plain Items here, without the behaviour of Minecraft's BundleItem and
     * EggItem.
     */
    public static final Item f_151058_ = register("bundle", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_41904_ = plain("glass");
    public static final Item f_41984_ = plain("jukebox");
    public static final Item f_42000_ = plain("torch");
    public static final Item f_42009_ = plain("chest");
    public static final Item f_42053_ = plain("soul_torch");
    public static final Item f_42201_ = plain("packed_ice");
    public static final Item f_42398_ = plain("stick");
    public static final Item f_42402_ = plain("feather");
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42416_ = plain("iron_ingot");
    public static final Item f_42451_ = plain("redstone");
    public static final Item f_42484_ = plain("flint");
    public static final Item f_42518_ = plain("slime_ball");
    public static final Item f_42521_ = register("egg", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42585_ = plain("blaze_rod");
    public static final Item f_42616_ = plain("emerald");
    public static final Item f_42714_ = plain("phantom_membrane");
    public static final Item f_42758_ = plain("gilded_blackstone");
    public static final Item f_42785_ = plain("bee_nest");
    public static final Item f_42786_ = plain("beehive");
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().m_41487_(1)));
    public static final Item FLETCHING_TABLE = register("fletching_table", new BlockItem(Blocks.f_50622_, new Item.Properties()));

    private static Item plain(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(id, item);
        return item;
    }
}
