/*
 * Arrow entity that carries one item stack as a parcel in its persistent data and gives it back
 * inside the arrow item it returns. The shooter constructor writes the given stack into a fresh
 * list under TagConstants.PARCEL_TAG. m_7941_ reads the first non-empty compound from that list,
 * rebuilds a stack from it into the parcel field, and adds it to a new ParcelArrowItem stack. The
 * entity-hit override replaces the inherited handling: each hit reverses and shrinks the motion,
 * and on the server, once the motion is tiny, the arrow may drop m_7941_'s stack and is then
 * removed.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.Arrow.Item.ParcelArrowItem;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.Util.TagConstants;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.packets.SpawnEntity;

public class ParcelArrow extends AbstractArrow {
    private static final EntityType<ParcelArrow> ARROW_ENTITY = ModEntityTypes.PARCEL_ARROW.get();
    private static final Item ARROW_ITEM = ModItems.PARCEL_ARROW.get();
    /**
     * Starts as ItemStack.f_41583_. Within this class it is reassigned only in m_7941_, so it
     * holds the last parcel decoded there.
     */
    public ItemStack parcel = ItemStack.f_41583_;
    public ParcelArrow(SpawnEntity packet, Level world) {
        this(ARROW_ENTITY, world);
    }

    public ParcelArrow(EntityType<? extends ParcelArrow> type, Level world) {
        super(type, world);
    }

    public ParcelArrow(Level world, LivingEntity shooter, ItemStack parcel) {
        super(ARROW_ENTITY, shooter, world);
        CompoundTag compoundtag = this.getPersistentData();
        // A new ListTag is stored under PARCEL_TAG before anything else, so a shooter-built
        // arrow's list holds just the one parcel compound that is inserted at index 0 below.
        compoundtag.m_128365_(TagConstants.PARCEL_TAG, new ListTag());
        ListTag listTag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);

        CompoundTag parcelTag = new CompoundTag();
        // The compound is filled from the parcel stack before it joins the list. getMatchingItem
        // later skips compounds for which m_128456_ is true.
        parcel.m_41739_(parcelTag);

        listTag.add(0, parcelTag);
    }

    public ParcelArrow(Level world, double x, double y, double z) {
        super(ARROW_ENTITY ,x, y, z, world);
    }

    @Override
    protected void m_5790_(EntityHitResult rayTraceResult) {
        // Bounce off the entity instead of hurting it
        this.m_20256_(this.m_20184_().m_82490_(-.1D));
        // The +180 on the current value and the matching +180 on f_19859_ below keep the two
        // values the same distance apart after the turn.
        this.m_146922_(this.m_146908_() + 180.0F);
        this.f_19859_ += 180.0F;
        // Each hit scales the motion by -0.1, so (0, 0, 2) becomes (0, 0, -0.2). Only when the
        // check on the server drops below 1.0E-7 does the arrow settle.
        if (!this.m_9236_().f_46443_ && this.m_20184_().m_82556_() < 1.0E-7D) {
            // The stack from m_7941_ is handed to m_5552_ only when pickup is ALLOWED. m_146870_
            // below runs in either case.
            if (this.f_36705_ == Pickup.ALLOWED) {
                this.m_5552_(this.m_7941_(), 0.1F);
            }

            this.m_146870_();
        }
    }

    /**
     * Builds a new ARROW_ITEM stack on every call. If PARCEL_TAG is missing or holds no usable
     * compound, the stack comes back without a parcel and the parcel field is left as it was.
     */
    protected ItemStack m_7941_() {
        ItemStack stack = new ItemStack(ARROW_ITEM);
        CompoundTag compoundtag = this.getPersistentData();
        if (compoundtag.m_128441_(TagConstants.PARCEL_TAG)) {
            ListTag listTag = compoundtag.m_128437_(TagConstants.PARCEL_TAG, 10);
            Optional<CompoundTag> optional = getMatchingItem(ItemStack.f_41583_, listTag);
            if (!optional.isEmpty()) {
                this.parcel = ItemStack.m_41712_(optional.get());
                // The cast holds only while ARROW_ITEM is a ParcelArrowItem. Otherwise it throws
                // ClassCastException.
                ParcelArrowItem item = (ParcelArrowItem) stack.m_41720_();
                item.add(stack, this.parcel);
            }
        }
        return stack;
    }

    /**
     * stackIn takes no part in the match. The result is the first list entry that is a CompoundTag
     * and for which m_128456_ is false, or empty if there is none.
     */
    private static Optional<CompoundTag> getMatchingItem(ItemStack stackIn, ListTag listTag) {
        return listTag.stream().filter(CompoundTag.class::isInstance).map(CompoundTag.class::cast).filter(tag -> !tag.m_128456_()).findFirst();
    }
}
