// Stand-in for Pixelmon's client storage: only the Pokedex.
package com.pixelmonmod.pixelmon.client.storage;

import com.pixelmonmod.pixelmon.api.pokedex.Pokedex;

public class ClientStorageManager {
    public static Pokedex pokedex = new Pokedex();
}
