/*
 * Declares one method through which implementers expose a custom mega stone id string.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.battle;

public interface CustomMegaClientDataAccess {

    String welsaTia$getCustomMegaStoneId();
}
