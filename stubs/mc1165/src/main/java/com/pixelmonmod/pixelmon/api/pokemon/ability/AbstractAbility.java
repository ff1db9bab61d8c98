// Stand-in for Pixelmon's AbstractAbility.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

public abstract class AbstractAbility {
}
