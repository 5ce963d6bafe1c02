// Stand-in for Minecraft 1.20.2: an entity type (factory, size, category) and the vanilla types the mod names.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.BiFunction;
import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.packets.SpawnEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Arrow> ARROW = vanilla("arrow", Arrow::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<Chicken> f_20555_ = vanilla("chicken", Chicken::new, MobCategory.CREATURE, 0.4F, 0.7F);
    /**
     * Each type made through mob is a plain Mob sized 0.6 by 1.8; Minecraft gives most of these
     * their own entity classes and sizes, a cow being 0.9 by 1.4.
     */
    public static final EntityType<Mob> f_20549_ = mob("bat", MobCategory.AMBIENT);
    public static final EntityType<Mob> f_20551_ = mob("blaze", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20554_ = mob("cave_spider", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20557_ = mob("cow", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20558_ = mob("creeper", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20562_ = mob("drowned", MobCategory.MONSTER);
    /**
     * Minecraft sizes the elder guardian at 1.9975 each way, not 0.85, and gives both guardians
     * their own classes.
     */
    public static final EntityType<Mob> f_20563_ = waterMob("elder_guardian");
    public static final EntityType<Mob> f_20565_ = mob("ender_dragon", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20567_ = mob("endermite", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20568_ = mob("evoker", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20453_ = mob("ghast", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20455_ = waterMob("guardian");
    public static final EntityType<Mob> f_20456_ = mob("hoglin", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20458_ = mob("husk", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20459_ = mob("illusioner", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20466_ = mob("llama", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20468_ = mob("magma_cube", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20505_ = mob("ocelot", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20508_ = mob("parrot", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20509_ = mob("phantom", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20510_ = mob("pig", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20511_ = mob("piglin", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20512_ = mob("piglin_brute", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20513_ = mob("pillager", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20514_ = mob("polar_bear", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20518_ = mob("ravager", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20520_ = mob("sheep", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20521_ = mob("shulker", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20523_ = mob("silverfish", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20524_ = mob("skeleton", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20526_ = mob("slime", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20479_ = mob("spider", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20481_ = mob("stray", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20491_ = mob("vex", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20493_ = mob("vindicator", MobCategory.MONSTER);
    public static final EntityType<Mob> f_217015_ = mob("warden", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20495_ = mob("witch", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20496_ = mob("wither", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20497_ = mob("wither_skeleton", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20499_ = mob("wolf", MobCategory.CREATURE);
    public static final EntityType<Mob> f_20500_ = mob("zoglin", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20501_ = mob("zombie", MobCategory.MONSTER);
    public static final EntityType<Mob> f_20530_ = mob("zombie_villager", MobCategory.MONSTER);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final int clientTrackingRange, updateInterval;
    @Nullable
    private final BiFunction<SpawnEntity, Level, T> customClientFactory;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, int clientTrackingRange,
            int updateInterval, @Nullable BiFunction<SpawnEntity, Level, T> customClientFactory) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.customClientFactory = customClientFactory;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, MobCategory category, float width, float height) {
        // Tracking range and update interval stay at the builder defaults of 5 and 3; Minecraft
        // sets them per type, such as 4 and 20 for arrows.
        EntityType<T> type = Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(id);
        ForgeRegistries.ENTITY_TYPES.register(id, type);
        return type;
    }

    private static EntityType<Mob> mob(String id, MobCategory category) {
        return vanilla(id, Mob::new, category, 0.6F, 1.8F);
    }

    private static EntityType<Mob> waterMob(String id) {
        return vanilla(id, (type, level) -> new Mob(type, level, MobType.f_21644_), MobCategory.MONSTER, 0.85F, 0.85F);
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type);
    }

    public static Optional<EntityType<?>> m_20632_(String id) {
        try {
            return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)));
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    @Nullable

    public String m_20675_() {
        // Minecraft caches this id, also turns each '/' in the path into '.', and gives an
        // unregistered type a different suffix.
        ResourceLocation key = m_20613_(this);
        return key == null ? "entity.unregistered" : "entity." + key.toString().replace(':', '.');
    }

    public Component m_20676_() {
        return Component.m_237115_(m_20675_());
    }

    public MobCategory m_20674_() {
        return category;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Minecraft's toString returns the description id, such as entity.minecraft.arrow, instead of
     * the registry key.
     */
    @Override
    public String toString() {
        ResourceLocation key = m_20613_(this);
        return key == null ? "EntityType[unregistered]" : key.toString();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private int clientTrackingRange = 5, updateInterval = 3;
        private BiFunction<SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<SpawnEntity, Level, T> factory) {
            this.customClientFactory = factory;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, clientTrackingRange, updateInterval, customClientFactory);
        }
    }
}
