/*
 * Registers one entity type per arrow in Registration.ENTITY_TYPES and attaches each one to the
 * ArrowEntry that ModItems already created under the same name. The static fields initialize top
 * to bottom when the class first loads, which register() forces. Each registerArrow call looks its
 * entry up by name, so ModItems must load first. The EntityType itself is built later, when the
 * deferred register's supplier runs, but its RegistryObject handle is stored on the entry at once.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.BetterArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.EggArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ElectricArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.FrostArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GlassArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GuildedArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.LitArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ParcelArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.PulseArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.RandomArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.SoulTorchArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.TorchArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.VoiceBoxArrow;
import com.norvodex.guildedarrows.SetUp.Providers.ArrowEntry;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import java.util.function.BiFunction;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.packets.SpawnEntity;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * Each arrow passes its constructor twice: once as the EntityType factory and once as the
     * client factory that takes a SpawnEntity packet and a Level.
     */
    public static final RegistryObject<EntityType<BetterArrow>> BETTER_ARROW = registerArrow("better_arrow", BetterArrow::new, BetterArrow::new);
    public static final RegistryObject<EntityType<EggArrow>> EGG_ARROW = registerArrow("egg_arrow", EggArrow::new, EggArrow::new);
    public static final RegistryObject<EntityType<FrostArrow>> FROST_ARROW = registerArrow("frost_arrow", FrostArrow::new, FrostArrow::new);
    public static final RegistryObject<EntityType<LitArrow>> LIT_ARROW = registerArrow("lit_arrow", LitArrow::new, LitArrow::new);
    public static final RegistryObject<EntityType<TorchArrow>> TORCH_ARROW = registerArrow("torch_arrow", TorchArrow::new, TorchArrow::new);
    public static final RegistryObject<EntityType<SoulTorchArrow>> SOUL_TORCH_ARROW = registerArrow("soul_torch_arrow", SoulTorchArrow::new, SoulTorchArrow::new);
    public static final RegistryObject<EntityType<GlassArrow>> GLASS_ARROW = registerArrow("glass_arrow", GlassArrow::new, GlassArrow::new);
    public static final RegistryObject<EntityType<ParcelArrow>> PARCEL_ARROW = registerArrow("parcel_arrow", ParcelArrow::new, ParcelArrow::new);
    public static final RegistryObject<EntityType<GuildedArrow>> GUILDED_ARROW = registerArrow("guilded_arrow", GuildedArrow::new, GuildedArrow::new);
    public static final RegistryObject<EntityType<ElectricArrow>> ELECTRIC_ARROW = registerArrow("electric_arrow", ElectricArrow::new, ElectricArrow::new);
    public static final RegistryObject<EntityType<PulseArrow>> PULSE_ARROW = registerArrow("pulse_arrow", PulseArrow::new, PulseArrow::new);
    public static final RegistryObject<EntityType<VoiceBoxArrow>> VOICE_BOX_ARROW = registerArrow("voice_box_arrow", VoiceBoxArrow::new, VoiceBoxArrow::new);
    public static final RegistryObject<EntityType<RandomArrow>> RANDOM_ARROW = registerArrow("random_arrow", RandomArrow::new, RandomArrow::new);

    /**
     * name is both the registry path and the ModArrowItemProvider key, so it must match the string
     * used in ModItems exactly.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> registerArrow(String name, EntityType.EntityFactory<T> factory, BiFunction<SpawnEntity, Level, T> clientFactory){
        // Every arrow shares the same builder settings; only the factories and the id differ, for
        // example egg_arrow builds with the id guildedarrows:egg_arrow.
        RegistryObject<EntityType<T>> entityType = Registration.ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory,
                MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20).setCustomClientFactory(clientFactory).m_20712_("guildedarrows:" + name));

        ArrowEntry arrowEntry = ModArrowItemProvider.getEntry(name);
        // Storing the not-yet-filled handle lets other code reach the entity type through the
        // entry once registration has run.
        arrowEntry.arrowEntityType = entityType;
        return entityType;
    }

    /**
     * Calling this only loads the class, which runs every field initializer above; it must come
     * after ModItems.register().
     */
    public static void register(){
        ///Do nothing but prod
    }
}
