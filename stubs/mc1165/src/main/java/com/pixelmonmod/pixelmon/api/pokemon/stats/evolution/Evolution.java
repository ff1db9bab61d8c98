// Stand-in for Pixelmon's Evolution: the evolution a query carries out.
package com.pixelmonmod.pixelmon.api.pokemon.stats.evolution;

public class Evolution {
}
