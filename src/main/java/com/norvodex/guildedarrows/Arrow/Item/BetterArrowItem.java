/*
 * Arrow item whose m_6394_ produces a BetterArrow projectile from the level and the entity passed
 * in, with its item settings supplied through constructor properties.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.BetterArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BetterArrowItem extends ArrowItem {
    public BetterArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Creates a new BetterArrow on every call, so no projectile instance is shared between shots.
     */
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity) {
        return new BetterArrow(level, entity);
    }

}
