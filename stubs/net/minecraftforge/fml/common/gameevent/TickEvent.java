// Stand-in for the host: Forge's tick events; the stand-in posts one client tick event a tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public static class ClientTickEvent extends TickEvent {
    }
}
