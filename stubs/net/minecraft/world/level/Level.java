// Stand-in for Minecraft 1.20.2: a world holding block states, entities, scheduled block ticks and recorded effects.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.shapes.CollisionContext;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    public final RecipeManager recipeManager = new RecipeManager();
    public boolean raining;
    public long time;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<BlockPos> neighbourUpdates = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    /**
     * Always the empty registry access, where vanilla returns the level's own registries.
     */
    public RegistryAccess m_9598_() {
        return RegistryAccess.EMPTY;
    }

    /**
     * Always the overworld key, whatever level this is.
     */
    public ResourceKey<Level> m_46472_() {
        return OVERWORLD;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /**
     * Only stores the state, drops a block entity whose block changed and runs neighbour and shape
     * updates; vanilla also calls onRemove and onPlace, updates light and sends the change to
     * clients.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos at = pos.immutable();
        BlockState old = m_8055_(at);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(at);
        }
        if ((flags & 1) != 0) {
            m_46672_(at, old.m_60734_());
        }
        if ((flags & 16) == 0) {
            state.m_60701_(this, at, flags & ~34);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (moving ? 64 : 0));
    }

    public void m_6289_(BlockPos pos, Block block) {
        m_46672_(pos, block);
    }

    public void m_46672_(BlockPos pos, Block block) {
        neighbourUpdates.add(pos);
        // Neighbours are told in Direction.values() order rather than vanilla's fixed west, east,
        // down, up, north, south order.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            neighbour.m_60734_().m_6861_(neighbour, this, neighbourPos, block, pos, false);
        }
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    /**
     * Ignores the context and blocks only on a living entity standing at pos; vanilla tests the
     * state's collision shape against any entity that blocks building.
     */
    public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        if (!state.hasCollision()) {
            return true;
        }
        for (Entity entity : entities) {
            if (entity instanceof LivingEntity && !entity.m_213877_() && entity.m_20183_().equals(pos)) {
                return false;
            }
        }
        return true;
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, time + delay));
    }

    public void m_46796_(int event, BlockPos pos, int data) {
        levelEvents.add(event);
    }

    /**
     * Records the type on either side; vanilla's server level ignores particles.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(Objects.requireNonNull(sound, "sound"));
    }

    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
        gameEvents.add(event);
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(event);
        if (f_46443_) {
            entity.m_7822_(event);
        }
    }

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            blockEntity.tick();
        }
        time++;
        if (f_46443_) {
            return;
        }
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.due() <= time && due.add(t));
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) {
                t.block().tick(state, this, t.pos(), f_46441_);
            }
        }
    }
}
