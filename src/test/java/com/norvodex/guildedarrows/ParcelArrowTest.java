/*
 * Tests the parcel arrow item, which holds a single item in an NBT list named "Parcel". It covers
 * taking and giving through inventory clicks, refusing nesting and items that cannot go in
 * containers, and storing or dropping by use in hand. It also covers the bundle tooltip, dropping
 * the contents when the item entity is destroyed, and the fired arrow entity. Each test gets a
 * fresh level and player. The cursor is a one-element array that acc reads and writes, so a test
 * can see what a click puts there. The level records sounds and entities, which the assertions
 * read.
 */
package com.norvodex.guildedarrows;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.inventory.ClickAction.SECONDARY;
import static org.junit.jupiter.api.Assertions.*;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ParcelArrow;
import com.norvodex.guildedarrows.Arrow.Item.ParcelArrowItem;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.example.ExampleHost;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ParcelArrowTest
{
    /**
     * Looked up once the host has started and registered the items.
     */
    static ParcelArrowItem P;
    Level lv;
    Player pl;
    /**
     * An array so that the lambdas below can replace the cursor stack.
     */
    ItemStack[] cursor = {ItemStack.f_41583_};
    SlotAccess acc = SlotAccess.of(() -> cursor[0], s -> cursor[0] = s);

    @BeforeAll
    static void boot() throws Exception
    {
        ExampleHost.start(Path.of("target/test-world"));
        P = (ParcelArrowItem) ModItems.PARCEL_ARROW.get();
    }

    @BeforeEach
    void level()
    {
        lv = new Level(false);
        pl = new ServerPlayer(lv);
    }

    static ItemStack parcel(Item content)
    {
        ItemStack p = new ItemStack(P);
        // Offered 8, the parcel stores only 1, as the later string checks show.
        ParcelArrowItem.add(p, new ItemStack(content, 8));
        return p;
    }

    static Slot slot(ItemStack in)
    {
        // A one-slot container slot holding the given stack.
        Slot s = new Slot(new SimpleContainer(1), 0, 0, 0);
        s.m_5852_(in);
        return s;
    }

    static String stored(CompoundTag t)
    {
        List<ItemStack> out = new ArrayList<>();
        // Reads the list of compound entries (NBT type 10). A null tag yields "[]", so a missing
        // tag and an empty list read the same.
        if (t != null) for (Tag e : t.m_128437_("Parcel", 10)) out.add(ItemStack.m_41712_((CompoundTag) e));
        return out.toString();
    }

    static List<ItemEntity> drops(Level lv)
    {
        // Item entities in the order they were added to the level.
        return lv.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }

    @Test
    void parcelClickedOnSlotTakesOneItemAndGivesItBackToAnEmptySlot()
    {
        ItemStack p = new ItemStack(P);
        Slot full = slot(new ItemStack(Items.f_42402_, 5)), empty = slot(ItemStack.f_41583_);
        // A secondary click on a slot holding 5 takes just one.
        assertTrue(P.m_142207_(p, full, SECONDARY, pl));
        assertEquals("[1 feather]", stored(p.m_41783_()));
        assertEquals(4, full.m_7993_().m_41613_());
        P.m_142207_(p, full, SECONDARY, pl);
        assertEquals(4, full.m_7993_().m_41613_(), "a full parcel takes nothing");
        // Clicking an empty slot gives the stored item back.
        assertTrue(P.m_142207_(p, empty, SECONDARY, pl));
        assertEquals("1 feather", empty.m_7993_().toString());
        assertEquals("[]", stored(p.m_41783_()));
        // Two sounds, one for each successful transfer, in that order.
        assertEquals(List.of(SoundEvents.f_184215_, SoundEvents.f_184216_), lv.sounds);
    }

    @Test
    void carriedItemGoesIntoParcelInSlotAndComesOutToTheCursor()
    {
        ItemStack p = new ItemStack(P), flint = new ItemStack(Items.f_42484_, 3);
        Slot s = slot(p);
        // The carried stack of 3 drops to 2 as one flint goes into the parcel in the slot.
        assertTrue(P.m_142305_(p, flint, s, SECONDARY, pl, acc));
        assertEquals(2, flint.m_41613_());
        assertEquals("[1 flint]", stored(p.m_41783_()));
        // With nothing carried, the click moves the stored item to the cursor through acc.
        assertTrue(P.m_142305_(p, ItemStack.f_41583_, s, SECONDARY, pl, acc));
        assertEquals("1 flint", cursor[0].toString());
        assertEquals("[]", stored(p.m_41783_()));
        assertEquals(List.of(SoundEvents.f_184215_, SoundEvents.f_184216_), lv.sounds);
    }

    @Test
    void parcelsNeverNestAndItemsThatCannotFitInContainersAreRefused()
    {
        ItemStack p = parcel(Items.f_42402_), other = new ItemStack(P);
        Slot s = slot(other);
        // A filled parcel cannot go into another parcel in either direction, and a primary click
        // is ignored.
        assertFalse(P.m_142207_(p, s, SECONDARY, pl));
        assertFalse(P.m_142305_(other, p, s, SECONDARY, pl, acc));
        assertFalse(P.m_142207_(p, slot(new ItemStack(Items.f_42484_)), ClickAction.PRIMARY, pl));
        assertEquals("[1 feather]", stored(p.m_41783_()));
        assertEquals("[]", stored(other.m_41783_()));
        // stands for a shulker box, which Minecraft keeps out of container items
        Item box = new Item(new Item.Properties()) {
            @Override
            public boolean m_142095_() { return false; }
        };
        ItemStack e = new ItemStack(P), carried = new ItemStack(box);
        Slot b = slot(new ItemStack(box));
        // Neither direction moves the box; only the stack counts and the stored contents are
        // checked.
        P.m_142207_(e, b, SECONDARY, pl);
        P.m_142305_(e, carried, slot(e), SECONDARY, pl, acc);
        assertEquals(1, b.m_7993_().m_41613_());
        assertEquals(1, carried.m_41613_());
        assertEquals("[]", stored(e.m_41783_()));
    }

    @Test
    void useStoresOneOfTheOtherHandOrDropsTheContentsWhenItIsEmpty()
    {
        ItemStack p = new ItemStack(P), sticks = new ItemStack(Items.f_42398_, 10);
        // Placed at x 4 so the position of the drop can be checked.
        pl.m_6034_(4, 0, 0);
        pl.m_21008_(MAIN_HAND, sticks);
        pl.m_21008_(OFF_HAND, p);
        // Used in the off hand with sticks in the main hand, the parcel stores one stick.
        assertEquals(InteractionResult.CONSUME, P.m_7203_(lv, pl, OFF_HAND).getResult());
        assertEquals(9, sticks.m_41613_());
        assertEquals("[1 stick]", stored(p.m_41783_()));
        pl.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        // The result is what the off hand then holds: the parcel itself.
        assertSame(p, P.m_7203_(lv, pl, OFF_HAND).getObject());
        assertEquals("[]", stored(p.m_41783_()));
        // With the other hand empty, the contents drop as an item entity at the player's x of 4.
        ItemEntity drop = drops(lv).get(0);
        assertEquals("1 stick", drop.m_32055_().toString());
        assertEquals(4, drop.m_20185_());
    }

    @Test
    void useWithParcelsInBothHandsOrNeitherDoesNothing()
    {
        ItemStack p = parcel(Items.f_42402_), q = new ItemStack(P), sticks = new ItemStack(Items.f_42398_, 10);
        pl.m_21008_(MAIN_HAND, p);
        pl.m_21008_(OFF_HAND, q);
        // Parcels in both hands fail.
        assertEquals(InteractionResult.FAIL, P.m_7203_(lv, pl, MAIN_HAND).getResult());
        pl.m_21008_(MAIN_HAND, sticks);
        pl.m_21008_(OFF_HAND, ItemStack.f_41583_);
        // Using the main hand, which holds sticks, while the off hand is empty also fails.
        assertEquals(InteractionResult.FAIL, P.m_7203_(lv, pl, MAIN_HAND).getResult());
        assertEquals("[1 feather]", stored(p.m_41783_()));
        assertEquals("[]", stored(q.m_41783_()));
        assertEquals(10, sticks.m_41613_());
        // No drops and no sounds, so nothing was moved.
        assertTrue(drops(lv).isEmpty() && lv.sounds.isEmpty());
    }

    @Test
    void tooltipImageIsABundleTooltipOfTheContents()
    {
        BundleTooltip t = (BundleTooltip) P.m_142422_(parcel(Items.f_42402_)).orElseThrow();
        assertEquals("[1 feather]", t.getItems().toString());
        assertEquals(1, t.getWeight());
    }

    @Test
    void destroyedParcelItemEntityDropsItsContents()
    {
        ItemEntity e = new ItemEntity(lv, 1, 2, 3, parcel(Items.f_42484_));
        lv.m_7967_(e);
        // The damage destroys the item entity.
        e.m_6469_(new DamageSource("onFire"), 5);
        assertTrue(e.m_213877_());
        // Index 1 because the destroyed parcel entity was added first and is still listed.
        assertEquals("1 flint", drops(lv).get(1).m_32055_().toString());
    }

    @Test
    void firedArrowCarriesTheFirstStoredStackAndEveryShooterEmptiesTheParcel()
    {
        ItemStack p = parcel(Items.f_42402_), q = parcel(Items.f_42402_);
        // The first arrow is fired by the test's server player and the second by a plain Player.
        AbstractArrow a = P.m_6394_(lv, p, pl), b = P.m_6394_(lv, q, new Player(lv));
        assertInstanceOf(ParcelArrow.class, a);
        assertSame(pl, a.m_19749_());
        assertEquals("[1 feather]", stored(a.getPersistentData()));
        // The arrow fired by the plain Player carries an empty stack, but its parcel is emptied
        // all the same.
        assertEquals("[0 air]", stored(b.getPersistentData()));
        // Firing leaves the parcel stack with no tag at all.
        assertNull(p.m_41783_());
        assertNull(q.m_41783_());
    }

    @Test
    void arrowBouncesOffEntitiesUnhurtAndAtRestDropsItselfHoldingItsItem()
    {
        Player victim = new ServerPlayer(lv);
        lv.m_7967_(victim);
        // The shooter stands away from the victim and the arrows' path.
        pl.m_6034_(10, 0, 10);
        AbstractArrow a = P.m_6394_(lv, parcel(Items.f_42484_), pl), b = P.m_6394_(lv, parcel(Items.f_42484_), pl);
        lv.m_7967_(a);
        a.m_6034_(0, 1, 0);
        // Moving at 1 along x, the arrow hits the victim and bounces: its x velocity turns
        // negative, and it is not removed.
        a.m_20334_(1, 0, 0);
        lv.tick();
        assertFalse(a.m_213877_());
        assertTrue(a.m_20184_().f_82479_ < 0);
        // Removed so that it cannot affect the second arrow's checks.
        a.m_146870_();
        lv.m_7967_(b);
        b.m_6034_(0, 1, 0);
        // At 0.001 the arrow counts as at rest, so it removes itself and drops its item.
        b.m_20334_(0.001, 0, 0);
        lv.tick();
        assertTrue(b.m_213877_());
        // The victim's health is still 20, so the hits did no damage.
        assertEquals(20, victim.m_21223_());
        ItemStack back = drops(lv).get(0).m_32055_();
        // Index 0 because the first arrow was removed without dropping anything; the dropped
        // parcel arrow still holds the flint.
        assertEquals("1 parcel_arrow", back.toString());
        assertEquals("[1 flint]", stored(back.m_41783_()));
    }
}
