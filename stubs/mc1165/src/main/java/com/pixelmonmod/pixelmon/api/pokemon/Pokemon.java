// Stand-in for Pixelmon's Pokemon: only its species.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Pokemon {
    private Species species;

    public Pokemon(Species species) {
        this.species = species;
    }

    public Species getSpecies() {
        return species;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }

    /**
     * Gives only the species name here, where Pixelmon's also shows the nickname and ribbon.
     */
    public ITextComponent getDisplayNameWithRibbon() {
        return new StringTextComponent(species.getLocalizedName());
    }
}
