/*
 * Gives every arrow item recorded in ModArrowItemProvider a dispenser behavior that spawns that
 * item's own arrow entity. registerBehaviors walks the provider's entries and hands each item and
 * entity class to register. register looks the entity constructor up once by reflection, then
 * captures it in an AbstractProjectileDispenseBehavior whose m_6895_ builds a new arrow on every
 * dispense. The provider must already be filled by ModItems, and entry.arrowItem.get() only
 * resolves after item registration has run.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public class DispenserRegistration {

    public static void registerBehaviors() {
        ModArrowItemProvider.forEach((entry) -> {
            Item item = entry.arrowItem.get();
            // Each entry pairs an item's RegistryObject with the projectile class given for it in
            // ModItems.registerArrow.
            register(item, entry.arrowEntityClass);
        });
    }

    //Builds the arrow entity through its (Level, x, y, z) constructor and lets it be picked up.
    @SuppressWarnings("unchecked")
    private static <T extends AbstractArrow> void register(final Item item, Class<T> arrowEntityClass) {
        Constructor<T> constructor;

        try {
            // getConstructor only finds a public constructor with exactly these parameter types,
            // so an arrow class without one fails here at setup rather than at dispense time.
            constructor = arrowEntityClass.getConstructor(Level.class, double.class, double.class, double.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        DispenserBlock.m_52672_(item, new AbstractProjectileDispenseBehavior() {
            @Override
            protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
                AbstractArrow arrow  = null;
                try {
                    arrow = constructor.newInstance(level, position.m_7096_(), position.m_7098_(), position.m_7094_());
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures, including an exception thrown by the arrow's own
                    // constructor, surface unchecked from the dispense call.
                    throw new RuntimeException(e);
                }
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                return arrow;
            }
        });
    }
}
