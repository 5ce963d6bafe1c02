/*
 * Static registry of arrow entries by name, filled through add and read by config setup through
 * forEach. add keeps the first entry for a key and ignores later ones. getNames returns the map's
 * live key view, while getArrows builds a new list of items. getEntry gives null for unknown
 * names, and iteration follows HashMap order, which is unspecified.
 */
package com.norvodex.guildedarrows.SetUp.Providers;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ModArrowItemProvider
{
    private static final HashMap<String, ArrowEntry<Entity>> arrows = new HashMap<>();

    public static void add(String key, ArrowEntry<Entity> arrow)
    {
        if (arrows.containsKey(key))
            return;

        arrows.put(key, arrow);
    }

    public static Set<String> getNames()
    {
        return arrows.keySet();
    }

    public static List<RegistryObject<Item>> getArrows()
    {
        return arrows.values().stream().map(x -> x.arrowItem).collect(Collectors.toList());
    }

    public static ArrowEntry<Entity> getEntry(String key)
    {
        return arrows.get(key);
    }

    public static void forEach(Consumer<ArrowEntry<Entity>> function)
    {
        for(ArrowEntry<Entity> entry : arrows.values())
        {
            function.accept(entry);
        }
    }
}
