/*
 * Binds the two companion packet types to IDs 1 and 2 on the shared channel, each with its encode,
 * decode and handle methods. register is called once from common setup.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.packet.SpriteModeTogglePacket;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.network.EvolutionVisualCompletePacket;

public final class CompanionPacketRegistry {

    private CompanionPacketRegistry() {}

    public static void register() {
        // Each ID must be unique on the channel and must map to the same class on both sides,
        // because the ID is what identifies the message on the wire.
        CompanionNetwork.CHANNEL.registerMessage(
                1,
                SpriteModeTogglePacket.class,
                SpriteModeTogglePacket::encode,
                SpriteModeTogglePacket::decode,
                SpriteModeTogglePacket::handle
        );
        CompanionNetwork.CHANNEL.registerMessage(
                2,
                EvolutionVisualCompletePacket.class,
                EvolutionVisualCompletePacket::encode,
                EvolutionVisualCompletePacket::decode,
                EvolutionVisualCompletePacket::handle
        );
    }
}
