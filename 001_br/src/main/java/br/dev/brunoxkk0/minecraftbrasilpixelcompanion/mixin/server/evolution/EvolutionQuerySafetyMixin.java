/*
 * Replaces each IEventBus.post call inside EvolutionQuery.doEvoSwitch with a guard. A Forge post
 * returns true when the event was cancelled. So when this guard returns false without posting,
 * doEvoSwitch goes on as if no listener had cancelled.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.server.evolution;

import com.pixelmonmod.pixelmon.api.events.EvolveEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.helpers.EvolutionQuery;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Skips posting evolution events when the bus or event is missing, or when an
 * EvolveEvent.Post has no entity.
 */
@Mixin(value = EvolutionQuery.class, remap = false)
public abstract class EvolutionQuerySafetyMixin {

    @Redirect(
            method = "doEvoSwitch",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraftforge/eventbus/api/IEventBus;post(Lnet/minecraftforge/eventbus/api/Event;)Z"
            ),
            remap = false
    )
    private boolean minecraftbrasilpixelcompanion$guardInvalidEvolutionEvent(final IEventBus eventBus, final Event event) {
        // For example, a null bus or a null event posts nothing and reports the event as not
        // cancelled.
        if (eventBus == null || event == null) return false;

        // Only EvolveEvent.Post is checked for a missing entity; other event types reach the bus
        // whatever their entity.
        if (event instanceof EvolveEvent.Post) {
            final EvolveEvent.Post postEvent = (EvolveEvent.Post) event;

            if (postEvent.getEntity() == null) {
                return false;
            }
        }

        // Valid events go to the real bus, and its cancelled flag is passed back to doEvoSwitch.
        return eventBus.post(event);
    }
}
