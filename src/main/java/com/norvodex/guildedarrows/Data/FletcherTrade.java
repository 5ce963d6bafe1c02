/*
 * Pairs a MerchantOffer with a trade level, and each getTradeOffer call builds a new MerchantOffer
 * from the stored one, so the stored instance itself is never handed out.
 */
package com.norvodex.guildedarrows.Data;

import net.minecraft.world.item.trading.MerchantOffer;

public class FletcherTrade {
    private final int level;
    private final MerchantOffer offer;

    public FletcherTrade(int inLevel, MerchantOffer inOffer){
        level = inLevel;
        offer = inOffer;
    }

    public int getTradeLevel(){
        return level;
    }

    public MerchantOffer getTradeOffer(){
        //Create new offer to avoid cases where we get passed by reference and trades get screwed up
        return new MerchantOffer(offer.m_45384_());

    }

}
