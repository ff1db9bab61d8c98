/*
 * Client-side wiring. register puts setup on the mod bus and two listeners on the Forge bus: one
 * clears transient evolution render state on logout, and one forwards living-entity render events
 * to CobblemonEvolutionRenderer. setup starts a resource pack cleanup, then uses reflection to
 * swap Minecraft's social interactions service for an OfflineSocialInteractions instance, then
 * checks for a method that a mixin adds to ConnectingScreen. register must run before client setup
 * fires, or setup never receives the event.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.client;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.resource.ServerResourcePackCleaner;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.client.CobblemonEvolutionRenderer;

import com.mojang.authlib.minecraft.OfflineSocialInteractions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ClientSetup {

    private static final Logger LOGGER = LogManager.getLogger();

    private ClientSetup() {}

    public static void register() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientSetup::setup);
        // Clearing on logout keeps evolution visuals from one server session from carrying into
        // the next.
        MinecraftForge.EVENT_BUS.addListener(ClientSetup::clearEvolutionState);
        MinecraftForge.EVENT_BUS.addListener(CobblemonEvolutionRenderer::onRenderLiving);
    }

    private static void clearEvolutionState(final ClientPlayerNetworkEvent.LoggedOutEvent event) {
        CobblemonEvolutionRenderer.clearTransientState();
    }

    private static void setup(final FMLClientSetupEvent event) {
        Minecraft minecraft = event.getMinecraftSupplier().get();
        // With no Minecraft instance, setup returns early, which also skips the cleanup and both
        // reflective steps.
        if (minecraft == null) {
            LOGGER.warn("Skipping client setup because Minecraft is not available yet.");
            return;
        }

        // This is started before the reflective patch, so it runs whether or not that patch
        // succeeds.
        ServerResourcePackCleaner.cleanAsync(minecraft.field_71412_D);

        try {
            // Obfuscated and deobfuscated names of the social interactions field
            List<String> fields = Arrays.asList(
                "field_244734_au",
                "socialInteractionsService"
            );

            // findAny takes whichever of the two names Minecraft declares. If neither exists,
            // field stays null and the patch is skipped without any log line.
            Field field = Arrays.stream(Minecraft.class.getDeclaredFields())
                    .filter(f -> fields.contains(f.getName()))
                    .findAny()
                    .orElse(null);

            if (field != null) {
                // setAccessible lets the write succeed whatever access modifier the field has.
                field.setAccessible(true);
                field.set(minecraft, new OfflineSocialInteractions());
                LOGGER.info("Social interaction service patch applied.");
            }
        } catch (ReflectiveOperationException | SecurityException | IllegalArgumentException exception) {
            // A failed patch is only logged, and setup continues to the mixin check.
            LOGGER.warn("Could not apply the social interaction service patch.", exception);
        }

        try {
            // The result is discarded because only presence matters. An absent method produces a
            // warning and does not stop setup.
            ConnectingScreen.class.getDeclaredMethod("minecraftbrasilpixelcompanion$a_");
        } catch (NoSuchMethodException | SecurityException exception) {
            LOGGER.warn("Connection guard mixin was not detected.", exception);
        }
    }
}
