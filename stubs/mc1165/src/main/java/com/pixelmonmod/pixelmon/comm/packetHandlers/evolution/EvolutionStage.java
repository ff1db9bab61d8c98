// Stand-in for Pixelmon's EvolutionStage: the steps of an evolution on screen.
package com.pixelmonmod.pixelmon.comm.packetHandlers.evolution;

public enum EvolutionStage {
    Choice, PreAnimation, PostAnimation, End
}
