/*
 * Builds and holds a static list of FletcherTrade entries, each selling a stack of one mod arrow
 * in return for a stack of Items.f_42616_ whose count comes from ArrowConfigs. constructTrades
 * clears and refills the list, so GetTrades returns whatever the last call built, and an empty
 * list before the first call. addTrade skips any arrow whose config entry disallows trading, so
 * the list can hold fewer than twelve entries.
 */
package com.norvodex.guildedarrows.Data;

import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.SetUp.ModItems;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;

public class FletcherTrades {
    /**
     * Shared mutable list; GetTrades returns this same instance, so callers see later rebuilds and
     * any changes other callers make.
     */
    private static ArrayList<FletcherTrade> trades = new ArrayList<>();

    public static void constructTrades(){
        // Clearing first keeps repeated calls from adding every trade twice.
        trades.clear();

        addTrade(2, new ItemStack(ModItems.PULSE_ARROW.get(), 4), 16, 2, .02f);
        addTrade(2, new ItemStack(ModItems.EGG_ARROW.get(), 4), 16, 2, .02f);
        addTrade(3, new ItemStack(ModItems.GLASS_ARROW.get(), 4), 8, 6, .02f);
        addTrade(3, new ItemStack(ModItems.ELECTRIC_ARROW.get(), 4), 8, 6, .02f);
        addTrade(3, new ItemStack(ModItems.TORCH_ARROW.get(), 4), 8, 6, .02f);
        addTrade(4, new ItemStack(ModItems.LIT_ARROW.get(), 4), 8, 8, .02f);
        addTrade(4, new ItemStack(ModItems.GUILDED_ARROW.get(), 4), 8, 8, .02f);
        addTrade(4, new ItemStack(ModItems.SOUL_TORCH_ARROW.get(), 4), 8, 8, .02f);
        addTrade(5, new ItemStack(ModItems.BETTER_ARROW.get(), 4), 8, 8, .02f);
        addTrade(5, new ItemStack(ModItems.FROST_ARROW.get(), 4), 8, 8, .02f);
        addTrade(5, new ItemStack(ModItems.PARCEL_ARROW.get(), 1), 16, 8, .02f);
        addTrade(5, new ItemStack(ModItems.VOICE_BOX_ARROW.get(), 1), 16, 8, .02f);

    }

    public static ArrayList<FletcherTrade> GetTrades(){
        return trades;
    }

    private static void addTrade(int level, ItemStack itemOffer, int maxUses, int tradeXp, float costMultiplier){
        // A string taken from the item's registry key is the config key for both the allow flag
        // and the cost lookup.
        String key = ForgeRegistries.ITEMS.getKey(itemOffer.m_41720_()).m_135815_();

        if(ArrowConfigs.getTradeAllowed(key)){
            MerchantOffer offer = new MerchantOffer(new ItemStack(Items.f_42616_, ArrowConfigs.getTradeCost(key)),
                    itemOffer, maxUses, tradeXp, costMultiplier);

            trades.add(new FletcherTrade(level, offer));
        }
    }
}
