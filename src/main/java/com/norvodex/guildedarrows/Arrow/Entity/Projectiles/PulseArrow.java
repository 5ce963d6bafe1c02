/*
 * Arrow that, on striking a block, changes redstone-related state at the struck block and at its
 * six neighbours and then removes itself. m_8060_ runs the inherited block-hit handling and then
 * calls updateRedstoneBlock on all seven positions. A second pass of updateNeighborsAt over the
 * same positions runs only after every state has been changed. updateRedstoneBlock picks the first
 * matching branch, based on which block-state property the block has or which block it is: toggled
 * booleans, a level forced to 15, doors, the note block, an ignite-and-clear block, or a piston
 * triggered through IExtender. It always fires a Forge neighbour-notify event at the end. The
 * DoorTouch field links the calls within one hit, so door blocks after the first are handled only
 * if they match it.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.Interfaces.IExtender;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.mojang.logging.LogUtils;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.packets.SpawnEntity;

import org.slf4j.Logger;

public class PulseArrow extends AbstractArrow {
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Stays null until the first door block is handled. It then holds that block's f_52730_ value,
     * and a later door block is toggled only if its own value is equal. The arrow is removed after
     * its one block hit, so this value never carries over to another hit.
     */
    private DoubleBlockHalf DoorTouch = null;

    public PulseArrow(SpawnEntity packet, Level world) {
        this(ModEntityTypes.PULSE_ARROW.get(), world);
    }

    public PulseArrow(EntityType<? extends PulseArrow> type, Level world) {
        super(type, world);
    }

    public PulseArrow(Level world, LivingEntity shooter) {
        super(ModEntityTypes.PULSE_ARROW.get(), shooter, world);
    }

    public PulseArrow(Level world, double x, double y, double z) {
        super(ModEntityTypes.PULSE_ARROW.get(), x, y, z, world);
    }

    @Override
    protected void m_8060_(BlockHitResult ray) {
        // The inherited handling runs first, before any block near the hit is changed.
        super.m_8060_(ray);
        BlockPos blockpos = ray.m_82425_();
        updateRedstoneBlock(blockpos);
        // Directions are visited in Direction.values() order. A door whose halves are both in this
        // set is reached through both halves, which is why the DoorTouch check exists.
        for (Direction direction : Direction.values()) {
            updateRedstoneBlock(blockpos.m_121945_(direction));
        }
        // This pass runs after all seven states are final, so the notifications below carry the
        // updated states.
        updateNeighborsAt(blockpos);
        for (Direction direction : Direction.values()) {
            updateNeighborsAt(blockpos.m_121945_(direction));
        }
        this.m_216990_(SoundEvents.f_11983_);
        // The sound plays at the arrow, and the arrow is then removed. No position is handled a
        // second time.
        this.m_146870_();
    }

    private void updateRedstoneBlock(BlockPos blockpos) {
        Level level = this.m_9236_();
        BlockState blockstate = level.m_8055_(blockpos);
        Block block = blockstate.m_60734_();

        try {
            // Only the first matching branch runs. A block that has several of these properties is
            // changed only through the first one, for example a toggle of f_61443_ with update
            // flag 3.
            if (blockstate.m_61138_(BlockStateProperties.f_61443_)) {
                level.m_7731_(blockpos, blockstate.m_61122_(BlockStateProperties.f_61443_), 3);
            } else if (blockstate.m_61138_(BlockStateProperties.f_61426_)) {
                // This property is set to 15 rather than toggled, with update flag 2. A value of 0
                // and a value of 15 both end up at 15.
                level.m_7731_(blockpos, blockstate.m_61124_(BlockStateProperties.f_61426_, 15), 2);
            } else if (blockstate.m_61138_(BlockStateProperties.f_61360_)) {
                level.m_7731_(blockpos, blockstate.m_61122_(BlockStateProperties.f_61360_), 3);
            } else if (blockstate.m_61138_(BlockStateProperties.f_61446_)) {
                if (block instanceof DoorBlock) {
                    // The first door block always passes. Its toggle is sent to m_153165_ with no
                    // entity and with the negated f_61446_ value.
                    if(DoorTouch == null ||
                            blockstate.m_61143_(((DoorBlock) block).f_52730_).equals(DoorTouch)) {
                        ((DoorBlock) block).m_153165_(null, level, blockstate, blockpos, !blockstate.m_61143_(BlockStateProperties.f_61446_));
                        // Records the f_52730_ value of the door just toggled, so only door blocks
                        // with that same value pass the check later.
                        DoorTouch = blockstate.m_61143_(((DoorBlock) block).f_52730_);
                    }
                }
                else level.m_7731_(blockpos, blockstate.m_61122_(BlockStateProperties.f_61446_), 3);
            } else if (block.equals(Blocks.f_50065_)) {
                ((NoteBlock) block).m_8133_(blockstate, level, blockpos, 3, 3);
            } else if (blockstate.m_61138_(BlockStateProperties.f_61448_)) {
                // The new state gets the toggled f_61448_. m_6861_ below is then given the earlier
                // blockstate and that state's own f_61448_ value.
                level.m_7731_(blockpos, blockstate.m_61122_(BlockStateProperties.f_61448_), 3);
                block.m_6861_(blockstate, level, blockpos, block, blockpos, blockstate.m_61143_(BlockStateProperties.f_61448_));
            } else if (block.equals(Blocks.f_50077_)) {
                // onCaughtFire receives null for both of its last two arguments. The position is
                // then set to the default state of Blocks.f_50016_ with flag 11.
                blockstate.onCaughtFire(level, blockpos, null, null);
                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 11);
            } else if (block instanceof PistonBaseBlock) {
                Direction direction = blockstate.m_61143_(PistonBaseBlock.f_52588_);
                // type is 1 when f_61432_ is true and 0 otherwise. It is passed to
                // forceTriggerEvent together with the direction's m_122411_ value.
                int type = blockstate.m_61143_(BlockStateProperties.f_61432_) ? 1 : 0;
                // Only runs when f_46443_ is false, and the cast needs the piston block to
                // implement IExtender.
                if (!level.f_46443_)
                {
                    IExtender ex = (IExtender)block;
                    ex.forceTriggerEvent(blockstate, level, blockpos, type, direction.m_122411_());
                }
            }
        }catch (Exception e) {
        }
        // The state is read again so the event carries the state after the branch above, with all
        // six directions.
        ForgeEventFactory.onNeighborNotify(level, blockpos,  level.m_8055_(blockpos), EnumSet.allOf(Direction.class), true).isCanceled();
    }

    private void updateNeighborsAt(BlockPos blockpos) {
        Level level = this.m_9236_();
        // Only the block equal to Blocks.f_50088_ gets the direct m_6861_ call, with itself as the
        // neighbour and true as the last argument. Every position still gets the Forge event.
        if(level.m_8055_(blockpos).m_60734_().equals(Blocks.f_50088_)){
            BlockState blockstate = level.m_8055_(blockpos);
            Block block = blockstate.m_60734_();
            block.m_6861_(blockstate, level, blockpos, block, blockpos, true);
        }
        ForgeEventFactory.onNeighborNotify(level, blockpos,  level.m_8055_(blockpos), EnumSet.allOf(Direction.class), true).isCanceled(); //Causes the neighbors to actually update
    }

    protected ItemStack m_7941_() {
        // Returns a plain PULSE_ARROW stack, with no data attached.
        return new ItemStack(ModItems.PULSE_ARROW.get());
    }
}
