// Stand-in for Pixelmon's client storage: only the Pokedex of caught species.
package com.pixelmonmod.pixelmon.client.storage;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.HashSet;
import java.util.Set;

public class ClientStorageManager {
    public static Pokedex pokedex = new Pokedex();

    public static class Pokedex {
        private final Set<String> caught = new HashSet<>();

        public void setCaught(Species species) {
            caught.add(species.getName());
        }

        public boolean hasCaught(Species species) {
            return caught.contains(species.getName());
        }
    }
}
