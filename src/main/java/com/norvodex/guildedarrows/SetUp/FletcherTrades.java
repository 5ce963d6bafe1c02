/*
 * Builds the static list of arrow trades for levels 2 to 5, passing each arrow through
 * ArrowConfigs before it is kept. constructTrades must run after ModItems' registry objects hold
 * their items, since every line calls get() on them, and before anyone reads GetTrades. Calling it
 * again clears and refills the same list, so a rebuild after a config change leaves no duplicates.
 * GetTrades hands out that live list, not a copy.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.Util.CommonUtility;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

/***
 * Class to build and hold the fletcher trades.
 */
public class FletcherTrades {
    /**
     * Shared and mutable, returned directly by GetTrades, so a rebuild changes what earlier
     * callers see.
     */
    private static final ArrayList<FletcherTrade> trades = new ArrayList<>();

    /***
     * Clears and rebuilds the trade offer list.
     */
    public static void constructTrades(){
        //Structure LEVEL ARROW MAX USES XP_REWARD PRICE MODIFIER
        trades.clear();
        //Level 2
        addTrade(2, new ItemStack(ModItems.PULSE_ARROW.get(), 4), 16, 2, 0.02f);
        addTrade(2, new ItemStack(ModItems.EGG_ARROW.get(), 4), 16, 2, 0.02f);
        addTrade(2, new ItemStack(ModItems.RANDOM_ARROW.get(), 4), 16, 2, 0.02f);
        //Level 3
        addTrade(3, new ItemStack(ModItems.GLASS_ARROW.get(), 4), 8, 6, 0.02f);
        addTrade(3, new ItemStack(ModItems.ELECTRIC_ARROW.get(), 4), 8, 6, 0.02f);
        addTrade(3, new ItemStack(ModItems.TORCH_ARROW.get(), 4), 8, 6, 0.02f);
        //Level 4
        addTrade(4, new ItemStack(ModItems.LIT_ARROW.get(), 4), 8, 8, 0.02f);
        addTrade(4, new ItemStack(ModItems.GUILDED_ARROW.get(), 4), 8, 8, 0.02f);
        addTrade(4, new ItemStack(ModItems.SOUL_TORCH_ARROW.get(), 4), 8, 8, 0.02f);
        //Level 5
        addTrade(5, new ItemStack(ModItems.BETTER_ARROW.get(), 4), 8, 8, 0.02f);
        addTrade(5, new ItemStack(ModItems.FROST_ARROW.get(), 4), 8, 8, 0.02f);
        // The parcel and voice box arrows sell one per trade but allow 16 uses, unlike the other
        // level 5 trades, which sell 4 and allow 8.
        addTrade(5, new ItemStack(ModItems.PARCEL_ARROW.get(), 1), 16, 8, 0.02f);
        addTrade(5, new ItemStack(ModItems.VOICE_BOX_ARROW.get(), 1), 16, 8, 0.02f);
    }

    /***
     * Grabs and array of fletcher trades.
     */
    public static ArrayList<FletcherTrade> GetTrades() {
        return trades;
    }

    /***
     * Adds a trade at the given level if the config allows trading that arrow.
     */
    private static void addTrade(int level, ItemStack itemOffer, int maxUses, int tradeXp, float costMultiplier){
        // The m_135815_ part of the item's resource location is the key, so ArrowConfigs must know
        // each arrow under that string for both the allow check and the cost.
        ResourceLocation item = CommonUtility.getResourceLocation(itemOffer.m_41720_());
        String key = item.m_135815_();
        // A disallowed arrow is skipped entirely, so a level can end up with fewer trades than
        // listed, or none.
        if (!ArrowConfigs.getTradeAllowed(key)){
            return;
        }

        // The price is a stack of Items.f_42616_ whose count comes from the config; the three
        // numbers pass through as max uses, xp reward and price multiplier, matching the structure
        // comment above.
        MerchantOffer offer = new MerchantOffer(new ItemStack(Items.f_42616_, ArrowConfigs.getTradeCost(key)), itemOffer, maxUses, tradeXp, costMultiplier);
        trades.add(new FletcherTrade(level, offer));
    }
}
