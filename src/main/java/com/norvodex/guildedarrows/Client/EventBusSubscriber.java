/*
 * Listens on the game event bus, the annotation's default. It gives kills by a GuildedArrow a
 * looting level, adds the mod's trades to fletcher villagers, and reloads the mob-to-sound table
 * from config each time a level loads. That table feeds VoiceBoxArrowItem's right-click lookup.
 * Using a fletching table opens the mod's FletchingTableMenu.
 */
package com.norvodex.guildedarrows.Client;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GuildedArrow;
import com.norvodex.guildedarrows.Menus.FletchingTableMenu;
import com.norvodex.guildedarrows.SetUp.FletcherTrade;
import com.norvodex.guildedarrows.SetUp.FletcherTrades;
import com.norvodex.guildedarrows.SetUp.Providers.MobSoundProvider;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventBusSubscriber {

    @SubscribeEvent
    public static void LootingLevelEventHandler(LootingLevelEvent e)
    {
        // Each null check stops the chain early: an event with no damage source, or a source whose
        // m_7640_ is null, leaves the looting level untouched.
        DamageSource ds = e.getDamageSource();
        if(ds == null) return;
        if(ds.m_7640_() == null) return;
        if(!(ds.m_7640_() instanceof GuildedArrow)) return;
        // The level is set to exactly 1, replacing whatever value the event already held.
        e.setLootingLevel(1);
    }

    @SubscribeEvent
    public static void addVillagerTrades(VillagerTradesEvent event)
    {
        //Only want it for fletchers
        if(event.getType() != VillagerProfession.f_35592_)
            return;

        // The trade list is rebuilt before it is read, each time the event fires for fletchers.
        FletcherTrades.constructTrades();

        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
        // Each fletcher trade is added at its own trade level
        for(FletcherTrade trade: FletcherTrades.GetTrades()){
            // Each trade's level must be a key in the map, since a missing key makes get return
            // null. The lambda ignores trader and rand and calls getTradeOffer each time an offer
            // is rolled.
            trades.get(trade.getTradeLevel()).add((trader, rand) -> trade.getTradeOffer());
        }
    }

    @SubscribeEvent
    public static void OnWorldLoad(LevelEvent.Load e)
    {
        // This runs on every level load, so config changes take effect the next time a world or
        // dimension loads.
        MobSoundProvider.LoadFromConfig();
    }

    @SubscribeEvent
    public static void openFletchingTable(PlayerInteractEvent.RightClickBlock e)
    {
        // Vanilla's fletching table does nothing when used, so using one opens the mod's menu.
        if(!e.getLevel().m_8055_(e.getPos()).m_60713_(Blocks.f_50622_)) return;
        ContainerLevelAccess access = ContainerLevelAccess.m_39289_(e.getLevel(), e.getPos());
        e.getEntity().m_5893_(new SimpleMenuProvider((id, inventory, player) -> new FletchingTableMenu(id, inventory, access),
                Component.m_237115_("container.guildedarrows.fletching_table")));
    }

}
