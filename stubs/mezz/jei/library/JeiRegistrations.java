// Stand-in for JEI 1.20.2: JeiRegistrations, plugin loader keeping registrations.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRegistrations implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public static JeiRegistrations load(List<Class<?>> candidates) throws ReflectiveOperationException {
        JeiRegistrations jei = new JeiRegistrations();
        Set<ResourceLocation> uids = new HashSet<>();
        for (Class<?> type : candidates) {
            if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
            IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
            if (!uids.add(plugin.getPluginUid())) throw new IllegalStateException("Duplicate JEI plugin uid " + plugin.getPluginUid());
            jei.plugins.add(plugin);
        }
        // Only these four plugin phases run here, in this order; JEI also calls the plugins' other
        // register methods, such as registerItemSubtypes and registerIngredients.
        jei.plugins.forEach(p -> p.registerCategories(jei));
        jei.plugins.forEach(p -> p.registerRecipes(jei));
        jei.plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        jei.plugins.forEach(p -> p.registerGuiHandlers(jei));
        return jei;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added)
            if (categories.putIfAbsent(category.getRecipeType(), category) != null)
                throw new IllegalArgumentException("Duplicate recipe category " + category.getRecipeType().getUid());
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }
    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        requireCategory(recipeType);
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            requireCategory(type);
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
        }
    }

    private void requireCategory(RecipeType<?> type) {
        if (!categories.containsKey(type)) throw new IllegalStateException("No recipe category registered for " + type.getUid());
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new TextureDrawable(texture, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IngredientDrawable<>(type, ingredient);
    }

    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public void draw(GuiGraphics graphics, int x, int y) { graphics.m_280218_(texture, x, y, u, v, width, height); }
    }

    public record IngredientDrawable<V>(IIngredientType<V> type, V ingredient) implements IDrawable {
        public int getWidth() { return 16; }
        public int getHeight() { return 16; }
        /**
         * Draws nothing in this stub, while the drawable that JEI's createDrawableIngredient
         * returns renders the ingredient.
         */
        public void draw(GuiGraphics graphics, int x, int y) { }
    }

    public static class RecipeLayout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public Slot addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> ingredients) implements IRecipeSlotBuilder {
        public Slot addIngredients(Ingredient ingredient) {
            ingredients.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        public Slot addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }
    }
}
