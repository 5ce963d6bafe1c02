// Stand-in for JEI 1.20.2: IIngredientType, ingredient kind.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
