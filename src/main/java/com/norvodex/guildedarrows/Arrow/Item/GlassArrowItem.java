/*
 * Item that fires a GlassArrow and shows a dark-gray "Crossbow only." line in its tooltip.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GlassArrow;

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

public class GlassArrowItem extends ArrowItem
{
    public GlassArrowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity)
    {
        // The item stack is ignored; every shot makes a fresh GlassArrow owned by the shooter.
        return new GlassArrow(level, entity);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag flag)
    {
        // This is tooltip text only; nothing in this class checks which weapon fires the arrow.
        components.add(Component.m_237113_("Crossbow only.").m_130940_(ChatFormatting.DARK_GRAY));

        super.m_7373_(itemStack, level, components, flag);
    }
}
