// Stand-in for Pixelmon's PixelmonClientData: a battler's species and nickname on the client.
package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public class PixelmonClientData {
    public Species species;
    public String nickname;

    public PixelmonClientData(Species species, String nickname) {
        this.species = species;
        this.nickname = nickname;
    }
}
