// Stand-in for Forge 1.16.5's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final Supplier<Minecraft> minecraft;

    /**
     * Forge's constructor also takes a mod container.
     */
    public FMLClientSetupEvent(Supplier<Minecraft> minecraft) {
        this.minecraft = minecraft;
    }

    public Supplier<Minecraft> getMinecraftSupplier() {
        return minecraft;
    }
}
