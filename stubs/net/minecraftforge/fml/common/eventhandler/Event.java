// Stand-in for the host: the base of Forge's events.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public Event() {
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
