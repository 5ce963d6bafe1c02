/*
 * Starts the mod through ExampleHost and checks that it registered exactly the expected names in
 * eight registries. registered turns a registry's keys into plain names within the mod's
 * namespace, so each assertion compares sets of strings. The arrow provider must list the same
 * thirteen names, and each object it supplies must be a key of DispenserBlock.DISPENSER_REGISTRY.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;
import com.norvodex.guildedarrows.example.ExampleHost;

import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class StartTest
{
    /**
     * Each name is expected as an item, as an entity type and as a provider name; Set.of throws on
     * a duplicate, so a repeated name fails when the class loads.
     */
    private static final Set<String> ARROWS = Set.of("better_arrow", "egg_arrow", "electric_arrow", "frost_arrow", "glass_arrow",
            "guilded_arrow", "lit_arrow", "parcel_arrow", "pulse_arrow", "random_arrow", "soul_torch_arrow", "torch_arrow", "voice_box_arrow");

    private static Set<String> registered(String registry)
    {
        return ForgeRegistry.byKey(ResourceKey.createRegistryKey(new ResourceLocation(registry))).getKeys().stream()
                .filter(id -> id.getNamespace().equals(GuildedArrows.MODID)).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    @Test
    void startRegistersEverythingTheModDeclares() throws Exception
    {
        ExampleHost.start(Path.of("target/test-world"));

        Set<String> items = registered("item");
        // The thirteen arrows plus imprisoning_ice make 14, so together with the two contains
        // checks the size rules out any extra item; the message supplier builds the set's text
        // only when the assertion fails.
        assertTrue(items.containsAll(ARROWS) && items.contains("imprisoning_ice") && items.size() == 14, items::toString);
        assertEquals(Set.of("imprisoning_ice"), registered("block"));
        assertEquals(ARROWS, registered("entity_type"));
        assertEquals(Set.of("fletching_table"), registered("menu"));
        assertEquals(Set.of("electric_damage"), registered("sound_event"));
        assertEquals(Set.of("guildedarrows_tab"), registered("creative_mode_tab"));
        assertEquals(Set.of("fletching_table"), registered("recipe_type"));
        assertEquals(Set.of("fletching_table"), registered("recipe_serializer"));
        assertEquals(ARROWS, ModArrowItemProvider.getNames());
        for (RegistryObject<?> arrow : ModArrowItemProvider.getArrows())
            assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(arrow.get()), arrow.getId().toString());
    }
}
