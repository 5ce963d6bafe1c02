/*
 * Adds IExtender.forceTriggerEvent to piston blocks, so other code can push or retract a piston
 * directly from its block state. It reuses the piston's own members through @Shadow, chiefly
 * m_60181_ for the move itself and the sticky flag f_60160_. Each move is bracketed by Forge's
 * piston events. A cancelled pre event or a failed push returns false before the base block
 * changes, and the post event fires once when the call completes.
 */
package com.norvodex.guildedarrows.SetUp.Mixin;

import com.norvodex.guildedarrows.Interfaces.IExtender;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.PistonType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(PistonBaseBlock.class)
public abstract class PistonBaseMixin extends DirectionalBlock implements IExtender
{
    /**
     * Shadow of the target's field, which the constructor fills from isSticky; it chooses STICKY
     * or DEFAULT for the moving block and decides whether anything is pulled back.
     */
    @Shadow private final boolean f_60160_;
    @Shadow public static final BooleanProperty f_60153_ = BlockStateProperties.f_61432_;
    /**
     * The stub bodies never run; Mixin binds these declarations to the PistonBaseBlock members of
     * the same names.
     */
    @Shadow private boolean m_60181_(Level level, BlockPos pos, Direction facing, boolean extending) { return false; }
    @Shadow public static boolean m_60204_(BlockState state, Level level, BlockPos pos, Direction dir, boolean b, Direction direction) { return true; }

    protected PistonBaseMixin(boolean isSticky, BlockBehaviour.Properties properties)
    {
        super(properties);
        this.f_60160_ = isSticky;
    }

    // extend 0 pushes the piston out, 1 and 2 pull it back in (1 also lets a sticky piston pull its block)
    @Override
    public boolean forceTriggerEvent(BlockState blockstate, Level level, BlockPos blockpos, int extend, int dir) {
        // The facing is read once and used for both events and for every offset below.
        Direction direction = blockstate.m_61143_(PistonBaseBlock.f_52588_);

        if (extend == 0)
        {
            // A true result from Forge's pre-move event means cancelled, so nothing moves and
            // false is returned.
            if (ForgeEventFactory.onPistonMovePre(level, blockpos, direction, true)) return false;
            // When m_60181_ reports failure, the state change, sound and game event are skipped,
            // and false is returned without the post event.
            if (!this.m_60181_(level, blockpos, direction, true)) {
                return false;
            } else {
                // Only after the push succeeded is f_60153_ set to true on the base state.
                level.m_7731_(blockpos, blockstate.m_61124_(f_60153_, true), 67);
                level.m_5594_((Player) null, blockpos, SoundEvents.f_12312_, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.25F + 0.6F);
                level.m_142346_((Entity) null, GameEvent.f_223702_, blockpos);
            }
        }
        else if (extend == 1 || extend == 2)
        {
            if (ForgeEventFactory.onPistonMovePre(level, blockpos, direction, false)) return false;
            BlockEntity frontBlockEntity = level.m_7702_(blockpos.m_121945_(direction));
            if (frontBlockEntity instanceof PistonMovingBlockEntity) {
                ((PistonMovingBlockEntity) frontBlockEntity).m_60401_();
            }

            // The base becomes a moving piston block carrying the facing and the sticky type. Its
            // block entity stores this piston with a facing from dir & 7, so only the low three
            // bits count and dir 9 acts like 1.
            BlockState blockstatemoving = Blocks.f_50110_.m_49966_().m_61124_(MovingPistonBlock.f_60046_, direction).m_61124_(MovingPistonBlock.f_60047_, this.f_60160_ ? PistonType.STICKY : PistonType.DEFAULT);
            level.m_7731_(blockpos, blockstatemoving, 20);
            level.m_151523_(MovingPistonBlock.m_155881_(blockpos, blockstatemoving, this.m_49966_().m_61124_(PistonBaseBlock.f_52588_, Direction.m_122376_(dir & 7)), direction, false, true));
            level.m_6289_(blockpos, blockstatemoving.m_60734_());
            blockstatemoving.m_60701_(level, blockpos, 2);

            if (this.f_60160_) {
                // The pull target lies two steps along the facing: each of the three values read
                // from direction is doubled, so (0,0,1) gives an offset of (0,0,2).
                BlockPos blockposoffset = blockpos.m_7918_(direction.m_122429_() * 2, direction.m_122430_() * 2, direction.m_122431_() * 2);
                BlockState pulledState = level.m_8055_(blockposoffset);
                boolean finishedMovingBlock = false;
                if (pulledState.m_60713_(Blocks.f_50110_)) {
                    BlockEntity blockentity = level.m_7702_(blockposoffset);
                    if (blockentity instanceof PistonMovingBlockEntity) {
                        PistonMovingBlockEntity pistonmovingblockentity = (PistonMovingBlockEntity) blockentity;

                        // A block still moving there in the same direction with m_60387_ true is
                        // completed through m_60401_, and finishedMovingBlock then stops the pull.
                        if (pistonmovingblockentity.m_60392_() == direction && pistonmovingblockentity.m_60387_()) {
                            pistonmovingblockentity.m_60401_();
                            finishedMovingBlock = true;
                        }
                    }
                }

                if (!finishedMovingBlock)
                {
                    // extend 2 always lands here. So does a state that m_60795_ flags or that
                    // m_60204_ rejects, or one whose push reaction is not NORMAL unless it is one
                    // of the two listed blocks; only the else branch pulls.
                    if (extend != 1 || pulledState.m_60795_() || !m_60204_(pulledState, level, blockposoffset, direction.m_122424_(), false, direction) || pulledState.m_60811_() != PushReaction.NORMAL && !pulledState.m_60713_(Blocks.f_50039_) && !pulledState.m_60713_(Blocks.f_50032_))
                    {
                        level.m_7471_(blockpos.m_121945_(direction), false);
                    }
                    else
                    {
                        this.m_60181_(level, blockpos, direction, false);
                    }
                }
            } else {
                // Non-sticky pistons never pull, so only the front position is passed to m_7471_.
                level.m_7471_(blockpos.m_121945_(direction), false);
            }

            // The retraction sound and game event come after all block changes, whichever branch
            // ran.
            level.m_5594_((Player) null, blockpos, SoundEvents.f_12311_, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.15F + 0.6F);
            level.m_142346_((Entity) null, GameEvent.f_223703_, blockpos);
        }

        // Reached by extend 0, 1 and 2, with extending true only for 0; any other extend value
        // skips both branches, yet still fires this event and returns true.
        ForgeEventFactory.onPistonMovePost(level, blockpos, direction, extend == 0);
        return true;
    }
}
