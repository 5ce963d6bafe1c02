// Stand-in for JEI 1.20.2: RecipeIngredientRole, slot role.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
