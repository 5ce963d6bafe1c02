/*
 * Holds one trade together with the level at which it unlocks; FletcherTrades builds these, and
 * callers read the level and get a fresh offer object on each request.
 */
package com.norvodex.guildedarrows.SetUp;

import net.minecraft.world.item.trading.MerchantOffer;

/***
 * Simple class to organize and keep tracks of trades at level.
 */
public class FletcherTrade {
    private final int level;
    private final MerchantOffer offer;

    /***
     * Simple structure for univerise trade format.
     * @param inLevel trade level.
     * @param inOffer what needs to be traded.
     */
    public FletcherTrade(int inLevel, MerchantOffer inOffer){
        level = inLevel;
        offer = inOffer;
    }

    /***
     * Returns the trade level.
     * @return this trades final required level.
     */
    public int getTradeLevel() {
        return level;
    }

    /***
     * Return a deep copy of the offer.
     */
    public MerchantOffer getTradeOffer(){
        // Each call builds a new MerchantOffer from the stored offer's m_45384_ result, so callers
        // never receive the stored instance itself.
        return new MerchantOffer(offer.m_45384_());
    }
}
