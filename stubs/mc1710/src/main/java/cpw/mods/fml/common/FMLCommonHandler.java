// Stand-in for FML 1.7.10's FMLCommonHandler: the FML bus and the player tick hooks.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    public void onPlayerPreTick(EntityPlayer player) {
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
    }

    public void onPlayerPostTick(EntityPlayer player) {
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }
}
