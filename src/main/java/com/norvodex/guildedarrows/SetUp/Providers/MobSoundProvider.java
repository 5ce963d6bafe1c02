/*
 * Keeps a table from entity id strings to sounds and converts it to and from config strings of the
 * form entity;sound. Initialize fills a fixed set of pairs once, and GetAsConfig turns the table
 * into the default list for ArrowConfigs. LoadFromConfig later replaces the whole table with what
 * the loaded config holds. The map and list are static and shared, so the order matters: before
 * LoadFromConfig the table holds the built-in pairs, and LoadFromConfig needs the server config
 * already loaded.
 */
package com.norvodex.guildedarrows.SetUp.Providers;

import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class MobSoundProvider
{
    /**
     * Built-in keys come from m_20613_(key).toString(), while keys loaded from config are kept as
     * the text was written.
     */
    public static final HashMap<String, SoundEvent> MOB_SOUND_MAP = new HashMap<>();
    /**
     * Guards Initialize, so repeated calls neither re-add nor overwrite entries.
     */
    private static boolean initialized = false;
    private static ArrayList<String> config = new ArrayList<>();

    public static void Initialize()
    {
        if(initialized)
            return;
        initialized = true;

        // Pairs are fixed. One sound may serve several entities, and a later Append for the same
        // entity key replaces the earlier sound.
        Append(EntityType.f_20549_, SoundEvents.f_11731_);
        Append(EntityType.f_20551_, SoundEvents.f_11701_);
        Append(EntityType.f_20554_, SoundEvents.f_12432_);
        Append(EntityType.f_20555_, SoundEvents.f_11750_);
        Append(EntityType.f_20557_, SoundEvents.f_11830_);
        Append(EntityType.f_20558_, SoundEvents.f_11837_);
        Append(EntityType.f_20562_, SoundEvents.f_11815_);
        Append(EntityType.f_20563_, SoundEvents.f_11878_);
        Append(EntityType.f_20565_, SoundEvents.f_11890_);
        Append(EntityType.f_20567_, SoundEvents.f_11853_);
        Append(EntityType.f_20568_, SoundEvents.f_11861_);
        Append(EntityType.f_20453_, SoundEvents.f_11919_);
        Append(EntityType.f_20455_, SoundEvents.f_11999_);
        Append(EntityType.f_20456_, SoundEvents.f_11956_);
        Append(EntityType.f_20458_, SoundEvents.f_12043_);
        Append(EntityType.f_20459_, SoundEvents.f_12048_);
        Append(EntityType.f_20466_, SoundEvents.f_12092_);
        Append(EntityType.f_20468_, SoundEvents.f_12112_);
        Append(EntityType.f_20505_, SoundEvents.f_12173_);
        Append(EntityType.f_20508_, SoundEvents.f_12188_);
        Append(EntityType.f_20509_, SoundEvents.f_12227_);
        Append(EntityType.f_20510_, SoundEvents.f_12233_);
        Append(EntityType.f_20511_, SoundEvents.f_12239_);
        Append(EntityType.f_20512_, SoundEvents.f_12301_);
        Append(EntityType.f_20513_, SoundEvents.f_12307_);
        Append(EntityType.f_20514_, SoundEvents.f_12280_);
        Append(EntityType.f_20518_, SoundEvents.f_12356_);
        Append(EntityType.f_20520_, SoundEvents.f_12341_);
        Append(EntityType.f_20521_, SoundEvents.f_12407_);
        Append(EntityType.f_20523_, SoundEvents.f_12419_);
        Append(EntityType.f_20524_, SoundEvents.f_12423_);
        Append(EntityType.f_20526_, SoundEvents.f_12388_);
        Append(EntityType.f_20479_, SoundEvents.f_12432_);
        Append(EntityType.f_20481_, SoundEvents.f_12451_);
        Append(EntityType.f_20491_, SoundEvents.f_12499_);
        Append(EntityType.f_20493_, SoundEvents.f_12576_);
        Append(EntityType.f_217015_, SoundEvents.f_215776_);
        Append(EntityType.f_20495_, SoundEvents.f_12548_);
        Append(EntityType.f_20496_, SoundEvents.f_12554_);
        Append(EntityType.f_20497_, SoundEvents.f_12559_);
        Append(EntityType.f_20499_, SoundEvents.f_12617_);
        Append(EntityType.f_20500_, SoundEvents.f_12592_);
        Append(EntityType.f_20501_, SoundEvents.f_12598_);
        Append(EntityType.f_20530_, SoundEvents.f_12615_);
    }

    public static void Append(EntityType<? extends Entity> key, SoundEvent soundEvent)
    {
        MOB_SOUND_MAP.put(
                EntityType.m_20613_(key).toString(),
                soundEvent);
    }

    public static ArrayList<String> GetAsConfig()
    {
        MOB_SOUND_MAP.forEach((key, value)->
        {
            // Each entry is the key, a semicolon, and the text from m_11660_; order follows
            // HashMap iteration, so it is unspecified.
            config.add(key + ";" + value.m_11660_());
        });

        // Returns the static config field itself, not a new list.
        return config;
    }

    public static void LoadFromConfig()
    {
        // Cleared first, so an entity missing from the config loses its built-in sound, and an
        // empty list leaves the table empty.
        MOB_SOUND_MAP.clear();

        for (String entry: ArrowConfigs.ALLOWED_MOB_VOICES.get())
        {
            // entries are "entity_id;sound_id"
            String[] data = entry.split(";");
            // For example "a;b" splits into two parts and is kept, "a" alone gives one part and is
            // skipped, and in "a;b;c" the "c" is ignored.
            if (data.length < 2)
                continue;

            var foundEntity = EntityType.m_20632_(data[0]);
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(data[1]));

            // An entry is skipped silently when m_20632_ finds no entity type for it or when the
            // Forge sound registry has no such sound.
            if (foundEntity.isEmpty() || soundEvent == null)
                continue;

            // A repeated entity id keeps the sound of its last valid entry.
            MOB_SOUND_MAP.put(data[0], soundEvent);
        }
    }
}
