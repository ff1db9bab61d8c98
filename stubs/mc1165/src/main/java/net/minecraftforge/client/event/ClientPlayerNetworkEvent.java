// Stand-in for Forge 1.16.5's ClientPlayerNetworkEvent: only logging out.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
    }
}
