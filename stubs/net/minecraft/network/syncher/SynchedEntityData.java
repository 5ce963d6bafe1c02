// Stand-in for Minecraft 1.20.2: an entity's values kept in step between server and client.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataItem<?>> items = new TreeMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /**
     * Minecraft throws once an id would pass 254; this stub checks no upper limit.
     */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null && id == 0; c = c.getSuperclass()) if (ID_COUNTS.containsKey(c)) id = ID_COUNTS.get(c) + 1;
        ID_COUNTS.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (items.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
        items.put(accessor.id(), new DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> item(EntityDataAccessor<T> accessor) {
        DataItem<?> item = items.get(accessor.id());
        if (item == null) throw new IllegalArgumentException("Unknown data id " + accessor.id() + " for " + entity);
        return (DataItem<T>) item;
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return item(accessor).value; }

    /**
     * Minecraft also calls the entity's synced-data update hook when the value changes; this stub
     * does not.
     */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = item(accessor);
        if (!Objects.equals(value, item.value)) {
            item.value = accessor.serializer().copy(value);
            item.dirty = true;
        }
    }

    public List<DataItem<?>> packDirty() {
        List<DataItem<?>> values = new ArrayList<>();
        for (DataItem<?> item : items.values()) if (item.dirty) values.add(item.copy());
        items.values().forEach(item -> item.dirty = false);
        return values;
    }

    public void assignValues(List<DataItem<?>> values) { values.forEach(value -> item(value.accessor).assign(value)); }

    public static final class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        DataItem<T> copy() { return new DataItem<>(accessor, accessor.serializer().copy(value)); }
        @SuppressWarnings("unchecked")
        void assign(DataItem<?> other) { value = accessor.serializer().copy((T) other.value); }
    }
}
