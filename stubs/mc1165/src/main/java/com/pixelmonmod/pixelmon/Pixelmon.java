// Stand-in for Pixelmon's main class: only its event bus.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class Pixelmon {
    public static IEventBus EVENT_BUS = new EventBus();
}
