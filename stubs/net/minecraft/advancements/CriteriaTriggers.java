// Stand-in for Minecraft 1.20.2: CriteriaTriggers, trigger constants.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;

public class CriteriaTriggers {
    public static final InventoryChangeTrigger f_10571_ = new InventoryChangeTrigger();
    public static final RecipeUnlockedTrigger RECIPE_UNLOCKED = new RecipeUnlockedTrigger();
}
