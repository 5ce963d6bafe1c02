// Stand-in for Minecraft 1.20.2: the vanilla sounds the mod names, registered under their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11685_ = register("entity.arrow.hit");
    public static final SoundEvent f_11701_ = register("entity.blaze.ambient");
    public static final SoundEvent f_11731_ = register("entity.bat.ambient");
    public static final SoundEvent f_11750_ = register("entity.chicken.ambient");
    public static final SoundEvent f_11815_ = register("entity.drowned.ambient");
    public static final SoundEvent f_11830_ = register("entity.cow.ambient");
    public static final SoundEvent f_11837_ = register("entity.creeper.primed");
    public static final SoundEvent f_11853_ = register("entity.endermite.ambient");
    public static final SoundEvent f_11861_ = register("entity.evoker.ambient");
    public static final SoundEvent f_11878_ = register("entity.elder_guardian.ambient");
    public static final SoundEvent f_11890_ = register("entity.ender_dragon.ambient");
    public static final SoundEvent f_11919_ = register("entity.ghast.ambient");
    public static final SoundEvent f_11956_ = register("entity.hoglin.ambient");
    public static final SoundEvent f_11983_ = register("block.glass.break");
    public static final SoundEvent f_11999_ = register("entity.guardian.ambient");
    public static final SoundEvent f_12043_ = register("entity.husk.ambient");
    public static final SoundEvent f_12048_ = register("entity.illusioner.ambient");
    public static final SoundEvent f_12092_ = register("entity.llama.ambient");
    public static final SoundEvent f_12112_ = register("entity.magma_cube.squish");
    public static final SoundEvent f_12173_ = register("entity.ocelot.ambient");
    public static final SoundEvent f_12188_ = register("entity.parrot.ambient");
    public static final SoundEvent f_12227_ = register("entity.phantom.ambient");
    public static final SoundEvent f_12233_ = register("entity.pig.ambient");
    public static final SoundEvent f_12239_ = register("entity.piglin.ambient");
    public static final SoundEvent f_12280_ = register("entity.polar_bear.ambient");
    public static final SoundEvent f_12301_ = register("entity.piglin_brute.ambient");
    public static final SoundEvent f_12307_ = register("entity.pillager.ambient");
    public static final SoundEvent f_12311_ = register("block.piston.contract");
    public static final SoundEvent f_12312_ = register("block.piston.extend");
    public static final SoundEvent f_12341_ = register("entity.sheep.ambient");
    public static final SoundEvent f_12356_ = register("entity.ravager.ambient");
    public static final SoundEvent f_12388_ = register("entity.slime.squish");
    public static final SoundEvent f_12407_ = register("entity.shulker.ambient");
    public static final SoundEvent f_12419_ = register("entity.silverfish.ambient");
    public static final SoundEvent f_12423_ = register("entity.skeleton.ambient");
    public static final SoundEvent f_12432_ = register("entity.spider.ambient");
    public static final SoundEvent f_12451_ = register("entity.stray.ambient");
    public static final SoundEvent f_12499_ = register("entity.vex.ambient");
    public static final SoundEvent f_12548_ = register("entity.witch.ambient");
    public static final SoundEvent f_12554_ = register("entity.wither.ambient");
    public static final SoundEvent f_12559_ = register("entity.wither_skeleton.ambient");
    public static final SoundEvent f_12576_ = register("entity.vindicator.ambient");
    public static final SoundEvent f_12592_ = register("entity.zoglin.ambient");
    public static final SoundEvent f_12598_ = register("entity.zombie.ambient");
    public static final SoundEvent f_12615_ = register("entity.zombie_villager.ambient");
    public static final SoundEvent f_12617_ = register("entity.wolf.ambient");
    public static final SoundEvent f_184215_ = register("item.bundle.insert");
    public static final SoundEvent f_184216_ = register("item.bundle.remove_one");
    public static final SoundEvent f_215776_ = register("entity.warden.ambient");

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
