/*
 * Item that fires an EggArrow and adds a short dark-gray "egg" line to its tooltip.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.EggArrow;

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

public class EggArrowItem extends ArrowItem
{
    public EggArrowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity)
    {
        // The item stack is ignored; every shot makes a fresh EggArrow owned by the shooter.
        return new EggArrow(level, entity);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag flag)
    {
        // The line is added before the super call, so it appears above anything super adds to the
        // tooltip.
        components.add(Component.m_237113_("egg").m_130940_(ChatFormatting.DARK_GRAY));

        super.m_7373_(itemStack, level, components, flag);
    }
}
