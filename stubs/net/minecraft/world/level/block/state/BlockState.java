// Stand-in for Minecraft 1.20.2: one state of a block, its property values (states are interned per block).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_60795_() {
        return block.properties.air;
    }

    public boolean m_247087_() {
        return block.properties.replaceable;
    }

    public boolean hasCollision() {
        return block.properties.collision;
    }

    /**
     * The level, position and face are ignored here and one flag per block is returned, whereas
     * the game tests the block's shape on that face.
     */
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) {
        return block.properties.sturdy;
    }

    public SoundType m_60827_() {
        return block.properties.sound;
    }

    public PushReaction m_60811_() {
        return block.properties.pushReaction;
    }

    public boolean m_60710_(Level level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    public void m_60701_(Level level, BlockPos pos, int flags) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = level.m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().updateShape(neighbour, direction.m_122424_(), this, level, neighbourPos, pos);
            if (updated != neighbour) {
                level.m_7731_(neighbourPos, updated, flags & ~32);
            }
        }
    }

    public void onCaughtFire(Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        block.onCaughtFire(this, level, pos, face, igniter);
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.stateFor(changed);
    }

    public <T extends Comparable<T>> BlockState m_61122_(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
