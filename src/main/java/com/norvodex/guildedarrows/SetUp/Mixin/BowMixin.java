/*
 * Narrows which items a bow accepts as ammunition by wrapping the predicate that
 * BowItem.getAllSupportedProjectiles returns. Stacks tagged CROSS_BOW_ONLY are refused, and all
 * other stacks fall through to the vanilla test.
 */
package com.norvodex.guildedarrows.SetUp.Mixin;

import com.norvodex.guildedarrows.Data.ModTags;

import java.util.function.Predicate;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BowItem.class)
public abstract class BowMixin
{
    /**
     * cancellable must be true, or Mixin will not allow setReturnValue at this injection point.
     */
    @Inject(method = "getAllSupportedProjectiles", at = @At("RETURN"), cancellable = true)
    public void getAllSupportedProjectiles(CallbackInfoReturnable<Predicate<ItemStack>> cir)
    {
        // Captured before the replacement, so the new lambda delegates to the vanilla predicate
        // rather than to itself.
        Predicate<ItemStack> originalFilter = cir.getReturnValue();
        cir.setReturnValue(
                stack ->
                {
                    if(stack.m_204117_(ModTags.CROSS_BOW_ONLY))
                        return false;

                    return originalFilter.test(stack);
                }
        );
    }
}
