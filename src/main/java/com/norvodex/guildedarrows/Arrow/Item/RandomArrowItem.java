/*
 * Item that fires a RandomArrow and adds a two-line quote to its tooltip: the first line dark
 * purple, the attribution dark gray.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.RandomArrow;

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

public class RandomArrowItem extends ArrowItem
{
    public RandomArrowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity)
    {
        // The item stack is ignored; every shot makes a fresh RandomArrow owned by the shooter.
        return new RandomArrow(level, entity);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag flag)
    {
        // Both lines are added before the super call, in this order, so they appear above any
        // lines super adds.
        components.add(Component.m_237113_("Luck always beats skill.").m_130940_(ChatFormatting.DARK_PURPLE));
        components.add(Component.m_237113_("- Dead Guy").m_130940_(ChatFormatting.DARK_GRAY));

        super.m_7373_(itemStack, level, components, flag);
    }
}
