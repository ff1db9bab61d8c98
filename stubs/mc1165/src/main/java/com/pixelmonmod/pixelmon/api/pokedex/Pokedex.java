// Stand-in for Pixelmon's Pokedex: the species a player has caught.
package com.pixelmonmod.pixelmon.api.pokedex;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.HashSet;
import java.util.Set;

public class Pokedex {
    private final Set<String> caught = new HashSet<>();

    public void setCaught(Species species) {
        caught.add(species.getName());
    }

    public boolean hasCaught(Species species) {
        return caught.contains(species.getName());
    }
}
