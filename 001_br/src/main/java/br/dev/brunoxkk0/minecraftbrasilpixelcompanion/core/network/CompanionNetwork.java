/*
 * Holds the one shared SimpleChannel, mbpc:main, with protocol version "1". Both acceptance
 * predicates accept any remote version.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class CompanionNetwork {

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("mbpc", "main"),
            () -> "1",
            v -> true,
            v -> true
    );

    private CompanionNetwork() {}
}
