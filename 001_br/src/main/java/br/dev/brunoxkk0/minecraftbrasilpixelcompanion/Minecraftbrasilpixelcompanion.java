/*
 * Entry point Forge constructs when the mod loads. It registers two ability classes with
 * Pixelmon's AbilityRegistry by class name. It hooks packet registration into common setup and, on
 * the physical client only, wires client hooks through ClientSetup. An ability registration
 * failure is logged, not rethrown, so the rest of construction still runs.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.client.ClientSetup;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.CompanionPacketRegistry;

import com.welsatia.teddy.pixelmonextension.ability.TeraShell;
import com.welsatia.teddy.pixelmonextension.ability.TeraShift;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Minecraftbrasilpixelcompanion.MODID)
public class Minecraftbrasilpixelcompanion {

    public static final String MODID = "minecraftbrasilpixelcompanion";

    private static final Logger LOGGER = LogManager.getLogger();

    public Minecraftbrasilpixelcompanion() {
        // Catching RuntimeException means a registry failure cannot stop the packet and client
        // listeners below from being registered.
        try {
            AbilityRegistry.register(TeraShell.class.getName());
            AbilityRegistry.register(TeraShift.class.getName());
            LOGGER.info("Registered PixelmonExtension abilities: {}, {}",
                TeraShell.class.getSimpleName(),
                TeraShift.class.getSimpleName());
        } catch (RuntimeException exception) {
            LOGGER.error("Could not register PixelmonExtension abilities.", exception);
        }

        // Packets are registered later, in common setup, not here in the constructor, so the
        // channel IDs are bound once that event fires.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        // The nested supplier means ClientSetup is only referenced when running on the client, so
        // a dedicated server never loads it.
        DistExecutor.safeRunWhenOn(
                Dist.CLIENT,
                () -> ClientSetup::register
        );

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        CompanionPacketRegistry.register();
    }
}
