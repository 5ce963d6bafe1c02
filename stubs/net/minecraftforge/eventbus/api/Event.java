// Stand-in for Forge 1.20.2: base class of events posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable())
            throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
        this.canceled = canceled;
    }
}
