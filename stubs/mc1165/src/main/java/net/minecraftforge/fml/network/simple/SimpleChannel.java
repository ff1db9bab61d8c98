// Stand-in for Forge 1.16.5's SimpleChannel: client and server in one process, each message sent as bytes.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    /** Packets on the wire, delivered by deliverPackets() as the host's network loop would. */
    private static final Deque<Runnable> IN_FLIGHT = new ArrayDeque<>();
    private final Map<Class<?>, Object[]> messages = new LinkedHashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                                      BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Object[] {index, encoder, decoder, handler});
    }

    public <MSG> void sendToServer(MSG message) {
        send(message, Minecraft.func_71410_x().serverPlayer);
    }

    public <MSG> void sendTo(MSG message, ServerPlayerEntity player) {
        // Ignores the player: the message goes to the one in-process client, whose handler sees a
        // null sender.
        send(message, null);
    }
    private void send(Object message, ServerPlayerEntity sender) {
        Object[] entry = messages.get(message.getClass());
        if (entry == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.func_150787_b((Integer) entry[0]);
        ((BiConsumer<Object, PacketBuffer>) entry[1]).accept(message, buffer);
        // Queues delivery until deliverPackets runs, instead of writing to a connection, so no
        // handler runs during the send.
        IN_FLIGHT.add(() -> receive(buffer, sender));
    }
    private void receive(PacketBuffer buffer, ServerPlayerEntity sender) {
        int index = buffer.func_150792_a();
        for (Object[] entry : messages.values())
            if ((Integer) entry[0] == index) {
                Object message = ((Function<PacketBuffer, Object>) entry[2]).apply(buffer);
                NetworkEvent.Context context = new NetworkEvent.Context(sender);
                ((BiConsumer<Object, Supplier<NetworkEvent.Context>>) entry[3]).accept(message, () -> context);
                return;
            }
        throw new IllegalStateException("Unknown message " + index);
    }

    public static int deliverPackets() {
        int delivered = 0;
        for (; !IN_FLIGHT.isEmpty(); delivered++)
            IN_FLIGHT.poll().run();
        return delivered;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        messages.forEach((type, entry) -> out.append(' ').append(entry[0]).append('=').append(type.getSimpleName()));
        return out.toString().trim();
    }
}
