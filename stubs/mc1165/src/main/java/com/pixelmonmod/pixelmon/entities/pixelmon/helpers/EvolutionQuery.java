// Stand-in for Pixelmon's EvolutionQuery: a server-side evolution of one player's Pokemon, kept while it runs.
package com.pixelmonmod.pixelmon.entities.pixelmon.helpers;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.EvolveEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.stats.evolution.Evolution;
import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EvolutionQuery {
    public static final List<EvolutionQuery> RUNNING = new ArrayList<>();
    private final ServerPlayerEntity player;
    private final Pokemon pokemon;
    private final PixelmonEntity pixelmon;
    private EvolutionStage stage;
    private Evolution evolution;
    private PokemonSpecification newPokemon;

    public EvolutionQuery(ServerPlayerEntity player, Pokemon pokemon, PixelmonEntity pixelmon, Evolution evolution, PokemonSpecification newPokemon) {
        this.player = player;
        this.pokemon = pokemon;
        this.pixelmon = pixelmon;
        this.evolution = evolution;
        this.newPokemon = newPokemon;
        RUNNING.add(this);
        updateAllAround(EvolutionStage.PreAnimation);
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }

    public PixelmonEntity getPixelmon() {
        return pixelmon;
    }

    private void doEvoSwitch() {
        pokemon.setSpecies(newPokemon.species);
        Pixelmon.EVENT_BUS.post(new EvolveEvent.Post(player, pokemon, pixelmon));
    }

    /** Stand-in for Pixelmon's stage packet: the client's copy of the entity takes the stage. */
    private void updateAllAround(EvolutionStage stage) {
        this.stage = stage;
        Entity copy = pixelmon == null || Minecraft.func_71410_x().field_71441_e == null ? null
                : Minecraft.func_71410_x().field_71441_e.func_73045_a(pixelmon.func_145782_y());
        if (copy instanceof PixelmonEntity)
            ((PixelmonEntity) copy).evolutionStage = stage;
    }
}
