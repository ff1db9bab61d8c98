package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.pokedex.client;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;

import net.minecraft.util.text.ITextComponent;

/**
 * Marks the names of species that the client's Pokédex has caught.
 */
public final class PokedexCatchIndicator {

    static final String CAUGHT_ICON = " \u25D3";

    private PokedexCatchIndicator() {
    }

    /**
     * The Pokémon's name with its ribbon, followed by the caught icon when its species is caught.
     */
    public static ITextComponent withCaughtIcon(Pokemon pokemon) {
        ITextComponent name = pokemon.getDisplayNameWithRibbon();
        if (!ClientStorageManager.pokedex.hasCaught(pokemon.getSpecies())) {
            return name;
        }
        return name.func_230532_e_().func_240702_b_(CAUGHT_ICON);
    }
}
