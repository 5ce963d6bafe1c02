/*
 * Registers the electric_damage sound event under the guildedarrows namespace through
 * Registration.SOUND_EVENTS; register() exists only to make the static field initialize.
 */
package com.norvodex.guildedarrows.SetUp;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final RegistryObject<SoundEvent> ELECTRIC_DAMAGE = registerSound("electric_damage");

    private static RegistryObject<SoundEvent> registerSound(String name){
        return Registration.SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("guildedarrows", name)));
    }

    public static void register(){
        //Do nothing just prod
    }
}
