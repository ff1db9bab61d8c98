// Stand-in for Pixelmon's PixelmonEntity: its Pokemon and the evolution stage the server last sent.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;

import net.minecraft.world.World;

public class PixelmonEntity extends AbstractClientEntity {
    private final Pokemon pokemon;
    public EvolutionStage evolutionStage;

    public PixelmonEntity(World world, int id, Pokemon pokemon) {
        super(world, id);
        this.pokemon = pokemon;
        world.func_217376_c(this);
    }

    @Override
    public Pokemon getPokemon() {
        return pokemon;
    }
}
