// Stand-in for JEI 1.20.2: IGuiHandlerRegistration, GUI handler registration.
package mezz.jei.api.registration;

public interface IGuiHandlerRegistration {
}
