/*
 * Declares a Pixelmon ability that overrides none of AbstractAbility's behaviour.
 */
package com.welsatia.teddy.pixelmonextension.ability;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;

public class TeraShift extends AbstractAbility {
    public TeraShift() {
    }
}
