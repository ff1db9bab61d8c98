/*
 * Carries one entity id from client to server so the server can finish that entity's evolution
 * once the client's visual has run. encode and decode move the id as a var int, and handle
 * captures the sender, queues complete as context work and marks the packet handled. complete
 * looks for the first running query that belongs to the sender and matches the id, then applies
 * the evolution and announces the post-animation stage through the mixin accessor.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.network;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.server.evolution.EvolutionQueryAccessMixin;

import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;
import com.pixelmonmod.pixelmon.entities.pixelmon.helpers.EvolutionQuery;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Sent by the client when the evolution visual of an entity has ended; the server then completes
 * that evolution.
 */
public class EvolutionVisualCompletePacket {

    private final int entityId;

    public EvolutionVisualCompletePacket(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(EvolutionVisualCompletePacket msg, PacketBuffer buf) {
        // Written as a var int, so decode must read it back with the matching var-int read;
        // changing one side alone misreads the id.
        buf.func_150787_b(msg.entityId);
    }

    public static EvolutionVisualCompletePacket decode(PacketBuffer buf) {
        return new EvolutionVisualCompletePacket(buf.func_150792_a());
    }

    public static void handle(EvolutionVisualCompletePacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The sender is read now, on the network side, and captured by the queued lambda that runs
        // later.
        ServerPlayerEntity sender = context.getSender();
        context.enqueueWork(() -> complete(sender, msg.entityId));
        context.setPacketHandled(true);
    }

    /**
     * Only the sender's own query for that entity, still in its animation stage and with an
     * evolution to apply, is completed; anything else is ignored.
     */
    private static void complete(ServerPlayerEntity sender, int entityId) {
        // Loops over a copy of RUNNING, so applying an evolution inside the loop never iterates
        // the live list while it might be changing.
        for (EvolutionQuery query : new ArrayList<>(EvolutionQuery.RUNNING)) {
            // A null sender skips every query, so a packet with no sender changes nothing.
            if (sender == null || query.getPlayer() != sender || query.getPixelmon() == null
                    || query.getPixelmon().func_145782_y() != entityId) {
                continue;
            }

            // The query's stage, evolution, new Pokémon and the switch itself are reached through
            // the accessor the mixin adds to it.
            EvolutionQueryAccessMixin access = (EvolutionQueryAccessMixin) (Object) query;
            if (access.minecraftbrasilpixelcompanion$getStage() == EvolutionStage.PreAnimation
                    && access.minecraftbrasilpixelcompanion$getEvolution() != null
                    && access.minecraftbrasilpixelcompanion$getNewPokemon() != null) {
                // The switch comes before the stage broadcast, so clients learn of PostAnimation
                // only after the species has changed; the test sees Raichu and PostAnimation
                // together after one delivery.
                access.minecraftbrasilpixelcompanion$doEvoSwitch();
                access.minecraftbrasilpixelcompanion$updateAllAround(EvolutionStage.PostAnimation);
            }
            // Returns after the first query matching player and id, even when its checks failed,
            // so a query in another stage such as Choice ends the search untouched.
            return;
        }
    }
}
