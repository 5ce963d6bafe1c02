// Stand-in for Minecraft 1.20.2: a villager profession, registered under its vanilla id.
package net.minecraft.world.entity.npc;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only a name here; the real record also holds job sites.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession f_35592_ = register("fletcher");

    private static VillagerProfession register(String name) {
        VillagerProfession profession = new VillagerProfession(name);
        ForgeRegistries.VILLAGER_PROFESSIONS.register(name, profession);
        return profession;
    }

    @Override
    public String toString() {
        return name;
    }
}
