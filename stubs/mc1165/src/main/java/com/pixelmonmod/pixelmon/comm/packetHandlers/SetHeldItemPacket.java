// Stand-in for Pixelmon's SetHeldItemPacket: which party Pokemon gets the carried item.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

public class SetHeldItemPacket {
    public UUID pokemonUUID;

    public SetHeldItemPacket(UUID pokemonUUID) {
        this.pokemonUUID = pokemonUUID;
    }

    public void encode(PacketBuffer buffer) {
        buffer.func_180714_a(pokemonUUID.toString());
    }

    public static SetHeldItemPacket decode(PacketBuffer buffer) {
        return new SetHeldItemPacket(UUID.fromString(buffer.func_150789_c(36)));
    }
}
