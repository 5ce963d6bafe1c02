// Stand-in for Minecraft 1.20.2: FinishedRecipe, a recipe ready to write as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    ResourceLocation m_126168_();
    RecipeSerializer<?> m_126169_();

    @Nullable
    AdvancementHolder m_126373_();

    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        ResourceLocation type = ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_126169_());
        // An unregistered serializer throws IllegalStateException here, while Minecraft's own
        // method calls toString on the null key and fails with a NullPointerException.
        if (type == null) throw new IllegalStateException("Unregistered recipe serializer for " + m_126168_());
        json.addProperty("type", type.toString());
        m_7917_(json);
        return json;
    }
}
