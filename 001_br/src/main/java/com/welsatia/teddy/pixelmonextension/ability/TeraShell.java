/*
 * Declares a Pixelmon ability that overrides none of AbstractAbility's behaviour.
 */
package com.welsatia.teddy.pixelmonextension.ability;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;

public class TeraShell extends AbstractAbility {
    public TeraShell() {
    }
}
