/*
 * A container menu for a three-input, one-output fletching table. A change to the input container
 * re-runs recipe matching, which fills the result slot, and taking the result uses up one item
 * from each input and fires a level event at the block position. The constructor adds slots in a
 * fixed order that quick-move relies on: inputs 0–2, result 3, main inventory 4–30, hotbar 31–39.
 * The matched recipe is kept in one field that updateOutput, canTakeOutput and onTakeOutput
 * share.
 */
package com.norvodex.guildedarrows.Menus;

import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;
import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;
import com.norvodex.guildedarrows.SetUp.ModMenus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class FletchingTableMenu extends AbstractContainerMenu {

    protected final ResultContainer output = new ResultContainer();
    /**
     * Its m_6596_ override forwards to the menu's m_6199_, and that is how every change to the
     * three input slots reaches updateOutput.
     */
    protected final Container input = new SimpleContainer(3) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            FletchingTableMenu.this.m_6199_(this);
        }
    };

    protected final ContainerLevelAccess context;
    protected final Player player;
    private final Level world;
    /**
     * Holds the last holder matched by updateOutput. It is null until the first match and is
     * not cleared when the inputs stop matching, which is why canTakeOutput checks it again.
     */
    private RecipeHolder<FletchingTableRecipe> recipe;
    private final List<RecipeHolder<FletchingTableRecipe>> fletchingList;

    /**
     * The packet buffer is never read, and this menu gets ContainerLevelAccess.f_39287_ as its
     * context.
     */
    public FletchingTableMenu(int containerId, Inventory playerInventory, FriendlyByteBuf packetBuffer) {
        this(containerId, playerInventory, ContainerLevelAccess.f_39287_);
    }

    public FletchingTableMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(ModMenus.FLETCHING_TABLE.get(), containerId);

        this.context = access;
        this.player = playerInventory.f_35978_;
        this.world = playerInventory.f_35978_.m_9236_();

        this.fletchingList = world.m_7465_().m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE);

        // The input slots form one column at x 48, running bottom to top: slot 0 at y 53, slot 1
        // at y 35, slot 2 at y 17.
        this.m_38897_(new Slot(input, 0, 48, 53));
        this.m_38897_(new Slot(input, 1, 48, 35));
        this.m_38897_(new Slot(input, 2, 48, 17));
        // Result slot (menu index 3)
        this.m_38897_(new Slot(output, 3, 124, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                return FletchingTableMenu.this.canTakeOutput(player, this.m_6657_());
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                FletchingTableMenu.this.onTakeOutput(player, stack);
            }
        });

        for(int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main-inventory indices start at 9. For example, row 1, column 2 is inventory
                // index 2 + 9 + 9 = 20, drawn at (44, 102), and it becomes menu slot 4 + 9 + 2 =
                // 15.
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Hotbar indices 0–8 become menu slots 31–39 on one row at y 142.
        for(int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(this.context, player, Blocks.f_50622_);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // This starts as the empty stack, which is also what is returned whenever nothing can be
        // moved.
        ItemStack result = ItemStack.f_41583_;

        Slot slot = this.f_38839_.get(index);

        if(slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            // The copy is taken before merging, so the count can be compared afterwards and the
            // copy returned.
            result = stack.m_41777_();

            if(index == 3) {
                context.m_39292_((level, pos) -> stack.m_41720_().m_7836_(stack, level, player));

                // The result goes into slots 4–39 with the last flag set to true, unlike every
                // other merge here.
                if(!this.m_38903_(stack, 4, 40, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(stack, result);
            }
            else if(index >= 4 && index < 40) {
                // An inventory stack tries the inputs 0–2 first. If that fails, main-inventory items
                // (4–30) go to the hotbar and hotbar items (31–39) go to the main inventory. Any
                // other index, meaning an input slot, goes back to 4–39.
                if(!this.m_38903_(stack, 0, 3, false)) {
                    if(index < 31) {
                        if(!this.m_38903_(stack, 31, 40, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                    else {
                        if(!this.m_38903_(stack, 4, 31, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                }
            }
            else if(!this.m_38903_(stack, 4, 40, false)) {
                return ItemStack.f_41583_;
            }

            if(stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // If the count is unchanged, nothing moved, so the empty stack is returned instead of
            // the copy.
            if(stack.m_41613_() == result.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, stack);
            if(index == 3) {
                player.m_36176_(stack, false);
            }
        }
        return result;
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        // Only the input container triggers a recipe lookup.
        if(container == this.input) {
            this.updateOutput();
        }
    }

    public void updateOutput() {
        // Only the first matching holder is used. With no match, result slot 0 is emptied and
        // recipe keeps its previous value.
        List<RecipeHolder<FletchingTableRecipe>> list = this.world.m_7465_().m_44056_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE, this.input, this.world);
        if (list.isEmpty()) {
            this.output.m_6836_(0, ItemStack.f_41583_);
        } else {
            this.recipe = list.get(0);
            // The result stack is built from the current inputs and this.world.m_9598_(). The
            // holder is stored on output through m_40156_ before the stack is placed.
            ItemStack itemstack = this.recipe.f_291008_().m_5874_(this.input, this.world.m_9598_());
            this.output.m_40156_(this.recipe);
            this.output.m_6836_(0, itemstack);
        }
    }

    /**
     * Neither parameter is read. The answer comes from testing the stored recipe again with
     * m_5818_ against the current inputs, which also covers a recipe left over after the inputs
     * changed.
     */
    protected boolean canTakeOutput(Player player, boolean hasItem) {
        return this.recipe != null && this.recipe.f_291008_().m_5818_(this.input, this.world);
    }

    /**
     * Every take uses exactly one item from each of the three input slots, whatever the recipe,
     * and then fires level event 1044 through context.
     */
    protected void onTakeOutput(Player player, ItemStack stack) {
        stack.m_41678_(player.m_9236_(), player, stack.m_41613_());
        // The double-brace list wraps the single taken stack for m_58395_.
        this.output.m_58395_(player, new ArrayList<ItemStack>(){{add(stack);}});
        shrinkStackInSlot(0);
        shrinkStackInSlot(1);
        shrinkStackInSlot(2);
        this.context.m_39292_((level, pos) -> level.m_46796_(1044, pos, 0));
    }

    private void shrinkStackInSlot(int index) {
        // The stack is changed in place with m_41774_(1) and then written back to the same index
        // through m_6836_.
        ItemStack itemstack = this.input.m_8020_(index);
        itemstack.m_41774_(1);
        this.input.m_6836_(index, itemstack);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // After the superclass close logic runs, the input container is passed to m_150411_ for
        // this player, inside context.m_39292_.
        this.context.m_39292_((level, pos) -> this.m_150411_(player, this.input));
    }
}
