/*
 * Zero-damage arrow that leaves a torch block where it strikes a block and sets m_20254_ to 1 only
 * around the inherited entity-hit handling. Server side, a block hit targets the cell next to the
 * struck face. It skips the bottom face, picks Blocks.f_50081_ for the top face or Blocks.f_50082_
 * facing the hit direction for a side face, and places the block only if m_60710_ allows it and
 * the cell passes m_60795_ or m_247087_. A successful placement plays the block's sound and sets
 * removeNextTick, so the following tick only removes the arrow. Client side, a block hit emits 25
 * f_123744_ particles, and a flying arrow emits one per tick after its third tick.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.packets.SpawnEntity;

public class TorchArrow extends AbstractArrow {
    private static final double BASE_DAMAGE = 0.0;
    /**
     * Becomes true only after a server-side placement, and is never cleared. The tick that sees it
     * calls m_146870_ and skips the inherited tick.
     */
    private boolean removeNextTick = false;

    public TorchArrow(SpawnEntity packet, Level world) {
        this(ModEntityTypes.TORCH_ARROW.get(), world);
        this.m_36781_(BASE_DAMAGE);
    }

    public TorchArrow(EntityType<? extends TorchArrow> type, Level world) {
        super(type, world);
        // BASE_DAMAGE of 0 is applied here and in every other constructor.
        this.m_36781_(BASE_DAMAGE);
    }

    public TorchArrow(Level world, LivingEntity shooter) {
        super(ModEntityTypes.TORCH_ARROW.get(), shooter, world);
        this.m_36781_(BASE_DAMAGE);
    }

    public TorchArrow(Level world, double x, double y, double z) {
        super(ModEntityTypes.TORCH_ARROW.get(), x, y, z, world);
        this.m_36781_(BASE_DAMAGE);
    }

    @Override
    public void m_8119_() {
        if (removeNextTick) {
            m_146870_();
            return;
        }
        super.m_8119_();
        Level level = this.m_9236_();

        //Add Particles
        if (!this.f_36703_ && level.f_46443_ && this.f_19797_ > 2) {
            double spread = .08;
            level.m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), Math.random() * spread, Math.random() * spread, Math.random() * spread);
        }
    }

    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.TORCH_ARROW.get());
    }

    @Override
    protected void m_5790_(EntityHitResult ray) { //When the Arrow Hits an Entity
        // m_20254_ is 1 for the duration of the inherited entity-hit call and 0 after it.
        this.m_20254_(1);
        super.m_5790_(ray);
        this.m_20254_(0);
    }

    @Override
    protected void m_8060_(BlockHitResult ray) { //When the Arrow Hits a Block
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            BlockPos pos = ray.m_82425_();
            Direction direction = ray.m_82434_();
            // finalPos is one step out from the struck face: a hit on the north face of (5,70,5)
            // gives (5,70,4).
            BlockPos finalPos = pos.m_121945_(direction);
            BlockState state = level.m_8055_(finalPos);
            // Placement needs m_60795_ or m_247087_ on the target cell's state, and a face other
            // than DOWN.
            if ((state.m_60795_() || state.m_247087_()) && direction != Direction.DOWN) {
                BlockState setState;
                if (direction == Direction.UP)
                    setState = Blocks.f_50081_.m_49966_();
                else setState = Blocks.f_50082_.m_49966_().m_61124_(WallTorchBlock.f_58119_, direction);

                // A state that m_60710_ rejects leaves the world unchanged and the arrow in place.
                if (setState.m_60710_(level, finalPos)) {
                    level.m_7731_(finalPos, setState, 2);
                    this.m_216990_(setState.m_60827_().m_56777_());
                    // m_6842_(true) is set at once, and the actual removal waits for the next tick
                    // through removeNextTick.
                    this.m_6842_(true);
                    removeNextTick = true;
                }
            }
        } else {
            float spread = .08F;
            // Each of the 25 particles gets every velocity component uniform within ±0.08, drawn
            // from f_19796_.
            for (int i = 0; i < 25; i++) {
                level.m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), Mth.m_216267_(this.f_19796_, -spread, spread), Mth.m_216267_(this.f_19796_, -spread, spread), Mth.m_216267_(this.f_19796_, -spread, spread));
            }
        }
        // Runs on client and server alike, after either branch above and whether or not a torch
        // block was placed.
        super.m_8060_(ray);
    }
}
