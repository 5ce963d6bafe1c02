/*
 * Declares the mod's blocks and gives each one an item under the same name, putting both into
 * Registration's block and item registers when the static fields are set up.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.Block.ImprisoningIceBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks
{
    /**
     * One shared properties object for every block item; ModTabs lists every registered item.
     */
    private static Item.Properties blockItemProperties = new Item.Properties();

    /**
     * The block is built inside a supplier, with behaviour properties taken from Blocks.f_50449_,
     * and shares blockItemProperties with its item.
     */
    public static RegistryObject<Block> IMPRISONING_ICE = register("imprisoning_ice",
            () -> new ImprisoningIceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50449_)), blockItemProperties);

    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block, Item.Properties properties)
    {
        // The block is registered first, and then its item, because the item's supplier needs this
        // RegistryObject to read the block.
        RegistryObject<T> newBlock = Registration.BLOCKS.register(name, block);
        registerBlockItem(name, newBlock, properties);
        return newBlock;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, Item.Properties properties)
    {
        // block.get() sits inside the lambda so it runs only when the item is built, after the
        // block it wraps exists.
        return Registration.ITEMS.register(name, () -> new BlockItem(block.get(), properties));
    }

    /**
     * Empty on purpose: calling it only makes the class load, which runs the static initialisers
     * above.
     */
    public static void register()
    {
    }

}
