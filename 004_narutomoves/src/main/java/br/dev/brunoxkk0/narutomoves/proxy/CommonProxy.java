/*
 * Runs the mod's setup on lifecycle events: pre-init reads the config file FML suggests, registers
 * the wall jump and water walk properties and subscribes the player data handler; server start
 * adds the walljump command; init and post-init do nothing here.
 */
package br.dev.brunoxkk0.narutomoves.proxy;

import br.dev.brunoxkk0.narutomoves.Config;
import br.dev.brunoxkk0.narutomoves.commands.WalljumpCmd;
import br.dev.brunoxkk0.narutomoves.extensions.PlayerDataHandler;
import br.dev.brunoxkk0.narutomoves.extensions.WallJumpProperties;
import br.dev.brunoxkk0.narutomoves.extensions.WaterWalkProperties;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraftforge.common.MinecraftForge;

/** Lifecycle work shared by both sides. */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        Config.synchronizeConfiguration(event.getSuggestedConfigurationFile());
        WallJumpProperties.register();
        WaterWalkProperties.register();
        // Subscribing this instance lets its EntityConstructing method attach the registered
        // property sets to each new player.
        MinecraftForge.EVENT_BUS.register(new PlayerDataHandler());
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new WalljumpCmd());
    }
}
