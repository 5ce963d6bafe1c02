/*
 * Arrow item whose m_6394_ produces a LitArrow projectile from the level and the entity passed in,
 * with its item settings supplied through constructor properties.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.LitArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LitArrowItem extends ArrowItem {
    public LitArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Creates a new LitArrow on every call, so no projectile instance is shared between shots.
     */
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity) {
        return new LitArrow(level, entity);
    }

}
