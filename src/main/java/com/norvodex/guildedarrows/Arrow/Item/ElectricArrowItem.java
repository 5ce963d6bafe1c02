/*
 * Item that fires an ElectricArrow and describes its extra damage against water mobs in a
 * dark-gray tooltip line.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ElectricArrow;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ElectricArrowItem extends ArrowItem
{
    public ElectricArrowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity)
    {
        // The item stack is ignored; every shot makes a fresh ElectricArrow owned by the shooter.
        return new ElectricArrow(level, entity);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag flag)
    {
        // The line is added before the super call, so it appears above any lines super adds.
        components.add(Component.m_237113_("Deals extra damage to water mobs and mobs in water.").m_130940_(ChatFormatting.DARK_GRAY));

        super.m_7373_(itemStack, level, components, flag);
    }
}
