/*
 * Arrow item that also works as a tiny bundle: stored items are kept as a "Parcel" list of
 * compound tags in the stack's tag, and each new entry is inserted at index 0. Inventory clicks
 * (m_142207_, m_142305_) and using the item in hand (m_7203_) fill or empty it through add,
 * removeOne and dropContents, while getContents feeds the tooltip and item-entity handling. When
 * the arrow is fired, m_6394_ takes the first non-empty stored stack as the ParcelArrow's payload
 * and clears the list. Total weight is capped at 1 and every item weighs 1, so a parcel holds at
 * most one item.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ParcelArrow;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.Util.TagConstants;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ParcelArrowItem extends ArrowItem
{
    public ParcelArrowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack arrowStack, LivingEntity shooter)
    {
        // The arrow flies with this default payload when the list is absent or holds no non-empty
        // entry.
        ItemStack parcel = ItemStack.f_41583_;
        CompoundTag compoundtag = arrowStack.m_41784_();

        if (compoundtag.m_128441_(TagConstants.PARCEL_TAG))
        {
            // Only a ServerPlayer shooter reads the payload; for any other shooter the list is
            // still removed below, so its contents are lost.
            if (shooter instanceof ServerPlayer)
            {
                ListTag listtag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);

                for(int i = 0; i < listtag.size(); ++i)
                {// loop through parcel from left to right
                    CompoundTag entry = listtag.m_128728_(i);
                    ItemStack itemStack = ItemStack.m_41712_(entry);

                    if (!itemStack.m_41619_())
                    {// take the first non-empty one
                        parcel = itemStack;
                        break;
                    }
                }
            }

            // The removal runs for every shooter, so a fired parcel never keeps its contents.
            arrowStack.m_41749_(TagConstants.PARCEL_TAG);// clear the parcel
        }

        return new ParcelArrow(level, shooter, parcel);
    }

    @Override
    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player)
    {
        ItemStack itemstack = slot.m_7993_();
        // Because stack is a parcel arrow here, this is false only when the slot also holds one,
        // so parcel arrows are never stored inside each other.
        boolean notBothParcelArrows = stack.m_150930_(ModItems.PARCEL_ARROW.get()) ^ itemstack.m_150930_(ModItems.PARCEL_ARROW.get());

        // Only the SECONDARY action is handled; any other click, or two parcel arrows, returns
        // false and leaves the click unhandled here.
        if (action == ClickAction.SECONDARY && notBothParcelArrows)
        {
            // Empty slot: the newest stored item is popped and offered to the slot, and whatever
            // m_150659_ returns is fed back into the parcel through add.
            if (itemstack.m_41619_())
            {
                removeOne(stack).ifPresent((removed) ->
                {
                    if (add(stack, slot.m_150659_(removed)) == 0)
                    {
                        this.playRemoveOneSound(player);
                    }
                });
            }
            else if (itemstack.m_41720_().m_142095_())
            {
                int added = add(stack, slot.m_7993_());
                if (added > 0)
                {
                    this.playInsertSound(player);
                    // The slot then gives up the items that add actually stored, so nothing is
                    // duplicated.
                    slot.m_150647_(itemstack.m_41613_(), added, player);
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean m_142305_(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access)
    {
        boolean notBothParcelArrows = stack.m_150930_(ModItems.PARCEL_ARROW.get()) ^ other.m_150930_(ModItems.PARCEL_ARROW.get());

        // Same nesting rule as in m_142207_: two parcel arrows never interact.
        if (!notBothParcelArrows) return false;

        // Here the parcel is in the slot and other is the carried stack; m_150651_ must also allow
        // the player to use the slot.
        if (action == ClickAction.SECONDARY && slot.m_150651_(player))
        {
            // Empty carried stack: the newest stored item is popped and handed to the cursor
            // through access.
            if (other.m_41619_())
            {
                removeOne(stack).ifPresent((removed) ->
                {
                    this.playRemoveOneSound(player);
                    access.m_142104_(removed);
                });
            }
            else
            {
                int added = add(stack, other);
                if (added > 0)
                {
                    this.playInsertSound(player);
                    // The carried stack shrinks by exactly the count stored, so a full parcel (0
                    // added) leaves it untouched.
                    other.m_41774_(added);
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        ItemStack mainHandItemStack = player.m_21205_();
        ItemStack offHandItemStack = player.m_21206_();
        boolean mainIsParcel = mainHandItemStack.m_150930_(ModItems.PARCEL_ARROW.get());
        boolean offIsParcel = offHandItemStack.m_150930_(ModItems.PARCEL_ARROW.get());

        // XOR: exactly one hand must hold a parcel arrow. With both or neither, use fails and
        // nothing changes.
        boolean hasParcelArrowInHand = mainIsParcel ^ offIsParcel;
        // True when the hand without the parcel holds something; that item is the one to insert.
        boolean otherHandHasItem = (mainIsParcel && !offIsParcel && !offHandItemStack.m_41619_() ||
                offIsParcel && !mainIsParcel && !mainHandItemStack.m_41619_());

        if (!hasParcelArrowInHand)
        {// exactly one hand must hold a parcel arrow, exit out
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }

        if (!otherHandHasItem)
        {// just drop contents on the ground
            // At most one of these runs, because exactly one hand is a parcel. The sound plays
            // even if the parcel was already empty.
            if (offIsParcel) dropContents(offHandItemStack, player);
            if (mainIsParcel) dropContents(mainHandItemStack, player);

            this.playRemoveOneSound(player);
            return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
        }

        // Only the local names are swapped; they still point at the real hand stacks, so the
        // changes below reach the player's inventory.
        if (offIsParcel)
        {// treat the hand holding the parcel as the main hand
            ItemStack temp = offHandItemStack;
            offHandItemStack = mainHandItemStack;
            mainHandItemStack = temp;

            mainIsParcel = true;
            offIsParcel = false;
        }

        if (mainIsParcel)
        {
            // Example: parcel in the off hand and 64 dirt in the main hand. After the swap, add
            // stores 1 dirt and the dirt stack drops to 63.
            int result = add(mainHandItemStack, offHandItemStack);

            if (result > 0)
            {
                this.playInsertSound(player);
                offHandItemStack.m_41774_(result);

                return InteractionResultHolder.m_19092_(mainHandItemStack, level.m_5776_());
            }
            else
            {
                return InteractionResultHolder.m_19100_(mainHandItemStack);
            }

        }
        else
        {
            return InteractionResultHolder.m_19100_(mainHandItemStack);
        }
    }

    /**
     * Returns how many items were moved from srcItemStack into the parcel. It returns 0 for an
     * empty or rejected source or a full parcel, and it never changes srcItemStack; callers shrink
     * it themselves.
     */
    public static int add(ItemStack bundleItemStack, ItemStack srcItemStack)
    {
        if (!srcItemStack.m_41619_() && srcItemStack.m_41720_().m_142095_())
        {
            CompoundTag compoundtag = bundleItemStack.m_41784_();

            if (!compoundtag.m_128441_(TagConstants.PARCEL_TAG))
            {
                // The list is created before the capacity check, so a rejected insert can leave an
                // empty "Parcel" list behind.
                compoundtag.m_128365_(TagConstants.PARCEL_TAG, new ListTag());
            }

            int contentWeight = getContentWeight(bundleItemStack);
            int weight = getWeight(srcItemStack);
            // Capacity is 1 and the division is integer. An empty parcel with a 64-stack gives
            // min(64, (1 - 0) / 1) = 1; a parcel already holding one item gives (1 - 1) / 1 = 0,
            // and the insert is refused.
            int added = Math.min(srcItemStack.m_41613_(), (1 - contentWeight) / weight);

            if (added <= 0)
            {
                return 0;
            }
            else
            {
                ListTag listtag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);
                Optional<CompoundTag> optional = getMatchingItem(srcItemStack, listtag);

                if (optional.isPresent())
                {
                    // A matching entry is grown by the added count, written back into the same
                    // compound, and moved to index 0, so it counts as newest.
                    CompoundTag entry = optional.get();
                    ItemStack stored = ItemStack.m_41712_(entry);
                    stored.m_41769_(added);
                    stored.m_41739_(entry);
                    listtag.remove(entry);
                    listtag.add(0, entry);
                }
                else
                {
                    // Otherwise a copy of the source, sized to the added count, is saved as a new
                    // entry at index 0.
                    ItemStack copy = srcItemStack.m_41777_();
                    copy.m_41764_(added);
                    CompoundTag newEntry = new CompoundTag();
                    copy.m_41739_(newEntry);
                    listtag.add(0, newEntry);
                }

                return added;
            }
        }
        else
        {
            return 0;
        }
    }

    private static Optional<CompoundTag> getMatchingItem(ItemStack srcItemStack, ListTag listtag)
    {
        // Stacks of Items.f_151058_ are never merged. Any other item merges into the first stored
        // entry that m_150942_ judges equal to the source.
        return srcItemStack.m_150930_(Items.f_151058_) ? Optional.empty() : listtag.stream().filter(CompoundTag.class::isInstance).map(CompoundTag.class::cast).filter(item -> ItemStack.m_150942_(ItemStack.m_41712_(item), srcItemStack)).findFirst();
    }

    /**
     * All three return paths yield 1, so every item weighs 1 whatever its kind or tag.
     */
    private static int getWeight(ItemStack itemStack)
    {
        if (itemStack.m_150930_(Items.f_151058_))
        {
            return 1;
        }
        else
        {
            if ((itemStack.m_150930_(Items.f_42786_) || itemStack.m_150930_(Items.f_42785_)) && itemStack.m_41782_())
            {
                CompoundTag compoundtag = BlockItem.m_186336_(itemStack);
                if (compoundtag != null && !compoundtag.m_128437_("Bees", 10).isEmpty())
                {
                    return 1;
                }
            }

            return 1;
        }
    }

    private static int getContentWeight(ItemStack itemStack)
    {
        // Sum of weight times count over all entries; with a weight of 1 this is the total stored
        // item count.
        return getContents(itemStack).mapToInt(itemStackUnrolled -> getWeight(itemStackUnrolled) * itemStackUnrolled.m_41613_()).sum();
    }

    private static Optional<ItemStack> removeOne(ItemStack itemStack)
    {
        CompoundTag compoundtag = itemStack.m_41784_();
        if (!compoundtag.m_128441_(TagConstants.PARCEL_TAG))
        {
            return Optional.empty();
        }
        else
        {
            ListTag listtag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);
            if (listtag.isEmpty())
            {
                return Optional.empty();
            }
            else
            {
                // Index 0 is always the newest entry, because add inserts there.
                CompoundTag entry = listtag.m_128728_(0);
                ItemStack removed = ItemStack.m_41712_(entry);
                listtag.remove(0);

                if (listtag.isEmpty())
                {
                    // The key is removed when the last entry goes, so an emptied parcel carries no
                    // empty list.
                    itemStack.m_41749_(TagConstants.PARCEL_TAG);
                }

                return Optional.of(removed);
            }
        }
    }

    private static boolean dropContents(ItemStack itemStack, Player player)
    {
        CompoundTag compoundtag = itemStack.m_41784_();

        if (!compoundtag.m_128441_(TagConstants.PARCEL_TAG))
        {
            return false;
        }
        else
        {
            // The key below is removed on both sides, but items are only dropped for a
            // ServerPlayer.
            if (player instanceof ServerPlayer)
            {// items are only dropped server side
                ListTag listtag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);

                for(int i = 0; i < listtag.size(); ++i)
                {
                    CompoundTag entry = listtag.m_128728_(i);
                    ItemStack dropped = ItemStack.m_41712_(entry);
                    player.m_36176_(dropped, true);
                }
            }

            itemStack.m_41749_(TagConstants.PARCEL_TAG);
            // Returns true whenever the key existed, even if the list was empty or this was the
            // client side.
            return true;
        }
    }

    private static Stream<ItemStack> getContents(ItemStack itemStack)
    {
        // This read never creates a tag, so a stack without one yields an empty stream.
        CompoundTag compoundtag = itemStack.m_41783_();
        if (compoundtag == null)
        {
            return Stream.empty();
        }
        else
        {
            ListTag listtag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);
            return listtag.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
        }
    }

    @Override
    public Optional<TooltipComponent> m_142422_(ItemStack itemStack)
    {
        NonNullList<ItemStack> nonnulllist = NonNullList.m_122779_();
        getContents(itemStack).forEach(nonnulllist::add);// collect the contents for the tooltip

        // The 1 passed here is the same value as the capacity used in add.
        return Optional.of(new BundleTooltip(nonnulllist, 1));
    }

    @Override
    public void m_142023_(ItemEntity itemEntity)
    {
        // The stored stacks of the item entity's own stack are passed to ItemUtils.m_150952_.
        ItemUtils.m_150952_(itemEntity, getContents(itemEntity.m_32055_()));
    }

    private void playRemoveOneSound(Entity entity)
    {
        // Volume 0.8; pitch is 0.8 + x * 0.4, so x = 0.5 gives 1.0.
        entity.m_5496_(SoundEvents.f_184216_, 0.8F, 0.8F + entity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }

    private void playInsertSound(Entity entity)
    {
        // Same volume and pitch as playRemoveOneSound, with a different sound event.
        entity.m_5496_(SoundEvents.f_184215_, 0.8F, 0.8F + entity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }
}
