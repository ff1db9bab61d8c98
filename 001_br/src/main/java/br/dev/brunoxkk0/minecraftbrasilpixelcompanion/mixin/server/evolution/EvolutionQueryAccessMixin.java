/*
 * Other code reaches into an EvolutionQuery by casting it to this interface at runtime. That cast
 * lets it read three private fields and call doEvoSwitch and updateAllAround. Mixin generates each
 * method body. The prefixed names keep these methods from colliding with EvolutionQuery's own
 * members.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.server.evolution;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.pixelmon.api.pokemon.stats.evolution.Evolution;
import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;
import com.pixelmonmod.pixelmon.entities.pixelmon.helpers.EvolutionQuery;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Accessor mixin exposing EvolutionQuery internals.
 */
@Mixin(value = EvolutionQuery.class, remap = false)
public interface EvolutionQueryAccessMixin {

    @Accessor(value = "stage", remap = false)
    EvolutionStage minecraftbrasilpixelcompanion$getStage();

    @Accessor(value = "evolution", remap = false)
    Evolution minecraftbrasilpixelcompanion$getEvolution();

    @Accessor(value = "newPokemon", remap = false)
    PokemonSpecification minecraftbrasilpixelcompanion$getNewPokemon();

    /**
     * Running the switch this way still goes through EvolutionQuerySafetyMixin's guard around
     * event posting.
     */
    @Invoker(value = "doEvoSwitch", remap = false)
    void minecraftbrasilpixelcompanion$doEvoSwitch();

    /**
     * Calls updateAllAround with the given stage.
     */
    @Invoker(value = "updateAllAround", remap = false)
    void minecraftbrasilpixelcompanion$updateAllAround(EvolutionStage stage);
}
