// Stand-in for JEI 1.20.2: IFocusGroup, looked-up ingredients.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    boolean isEmpty();
}
