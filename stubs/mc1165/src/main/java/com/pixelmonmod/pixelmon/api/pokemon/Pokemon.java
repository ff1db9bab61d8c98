// Stand-in for Pixelmon's Pokemon: species and nickname.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Pokemon {
    private Species species;
    private String nickname;

    public Pokemon(Species species) {
        this.species = species;
    }

    public Species getSpecies() {
        return species;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public ITextComponent getDisplayNameWithRibbon() {
        return new StringTextComponent(nickname != null ? nickname : species.getLocalizedName());
    }
}
