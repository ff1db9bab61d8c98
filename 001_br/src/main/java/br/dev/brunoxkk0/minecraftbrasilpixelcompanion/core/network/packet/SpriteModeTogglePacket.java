/*
 * A message carrying one boolean. encode writes it, decode reads it, and handle queues a write of
 * Pixelmon's global sprite toggle onto the game thread and marks the packet handled.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.packet;

import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;

import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SpriteModeTogglePacket {

    private boolean mode;

    public static void encode(SpriteModeTogglePacket msg, PacketBuffer buf) {
        if (buf == null) return;

        // A null message is encoded as false rather than failing.
        buf.writeBoolean(msg != null && msg.mode);
    }

    public static SpriteModeTogglePacket decode(PacketBuffer buf) {
        return new SpriteModeTogglePacket(buf.readBoolean());
    }

    public static void handle(
            SpriteModeTogglePacket msg,
            Supplier<NetworkEvent.Context> ctx
    ) {
        // A null message or context returns without marking the packet handled.
        if (msg == null || ctx == null) return;

        NetworkEvent.Context context = ctx.get();
        if (context == null) return;

        context.enqueueWork(() -> {
            // The toggle is skipped silently if Pixelmon's graphics config is not available when
            // the queued work runs.
            if (PixelmonConfigProxy.getGraphics() != null) {
                PixelmonConfigProxy.getGraphics()
                        .setGlobalSpriteToggle(msg.isMode());
            }
        });

        // The packet is marked handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}
