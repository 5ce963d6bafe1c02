// Stand-in for JEI 1.20.2: IJeiHelpers, helpers for plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
