// Stand-in for Pixelmon's PokemonSpecification: only the species it names.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public class PokemonSpecification {
    public final Species species;

    public PokemonSpecification(Species species) {
        this.species = species;
    }
}
