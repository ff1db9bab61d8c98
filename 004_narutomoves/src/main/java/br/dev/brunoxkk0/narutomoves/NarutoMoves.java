/*
 * Sets up the mod's entry point. When the class loads, it creates one network channel and
 * registers three message types on it. Each lifecycle event is then forwarded to the side-specific
 * proxy. During pre-init it also registers the wall-jump and water-walk tick handlers, which then
 * run on every player tick on both sides. Each handler filters by side itself.
 */
package br.dev.brunoxkk0.narutomoves;

import br.dev.brunoxkk0.narutomoves.core.WallJumpHandler;
import br.dev.brunoxkk0.narutomoves.core.WaterWalkHandler;
import br.dev.brunoxkk0.narutomoves.network.handlers.StaminaCostHandler;
import br.dev.brunoxkk0.narutomoves.network.handlers.StaminaCostReplyHandler;
import br.dev.brunoxkk0.narutomoves.network.handlers.WaterWalkReplyHandler;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessage;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessageReply;
import br.dev.brunoxkk0.narutomoves.network.messages.WaterWalkMessage;
import br.dev.brunoxkk0.narutomoves.proxy.CommonProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = NarutoMoves.MODID,
        version = Tags.VERSION,
        name = "NarutoMoves",
        acceptedMinecraftVersions = "[1.7.10]"
)
public class NarutoMoves {

    public static final String MODID = "narutomoves";
    public static final Logger LOG = LogManager.getLogger(MODID);
    public static SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel(MODID + ":main");

    static {
        // Discriminators 0, 1 and 2 identify each message on the wire, so both sides must pair the
        // same numbers with the same classes. The stamina cost request is handled on the server,
        // while the cost reply and the water-walk state are handled on the client. Registering in
        // the static block means the channel is ready before any lifecycle event runs.
        DISPATCHER.registerMessage(StaminaCostHandler.class, StaminaCostMessage.class, 0, Side.SERVER);
        DISPATCHER.registerMessage(StaminaCostReplyHandler.class, StaminaCostMessageReply.class, 1, Side.CLIENT);
        DISPATCHER.registerMessage(WaterWalkReplyHandler.class, WaterWalkMessage.class, 2, Side.CLIENT);
    }

    /**
     * FML injects the client proxy on a client and the server proxy on a dedicated server before
     * preInit is called, so the handlers below can use proxy without a null check.
     */
    @SidedProxy(
            clientSide = "br.dev.brunoxkk0.narutomoves.proxy.ClientProxy",
            serverSide = "br.dev.brunoxkk0.narutomoves.proxy.ServerProxy"
    )
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        // Registered on the FML bus because that is where TickEvent.PlayerTickEvent is posted.
        FMLCommonHandler.instance().bus().register(new WallJumpHandler());
        FMLCommonHandler.instance().bus().register(new WaterWalkHandler());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        proxy.serverStarting(event);
    }
}
