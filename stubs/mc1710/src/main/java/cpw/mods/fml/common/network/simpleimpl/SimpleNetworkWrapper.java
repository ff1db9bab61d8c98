// Stand-in for FML 1.7.10's SimpleNetworkWrapper: client and server in one process, each message sent as bytes.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    /** Packets on the wire, delivered by deliverPackets() as the host's network loop would. */
    private static final Deque<Runnable> IN_FLIGHT = new ArrayDeque<>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Side, Map<Integer, Object[]>> handlers = new EnumMap<>(Side.class);

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            handlers.computeIfAbsent(side, s -> new TreeMap<>())
                    .put(discriminator, new Object[] {type, handler.getDeclaredConstructor().newInstance()});
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        discriminators.put(type, discriminator);
    }

    public void sendToServer(IMessage message) {
        send(message, Side.SERVER, Minecraft.func_71410_x().connection);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Uses the player only for its connection: every client-bound message goes to this
        // wrapper's CLIENT handlers in the one process.
        send(message, Side.CLIENT, player.field_71135_a);
    }

    private void send(IMessage message, Side to, NetHandlerPlayServer connection) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        // Queues delivery until deliverPackets runs, rather than writing to a network channel; a
        // reply is queued the same way, so one deliverPackets call delivers it too.
        IN_FLIGHT.add(() -> receive(buf, to, connection));
    }
    private void receive(ByteBuf buf, Side side, NetHandlerPlayServer connection) {
        int discriminator = buf.readByte();
        Object[] entry = handlers.getOrDefault(side, Collections.emptyMap()).get(discriminator);
        if (entry == null)
            throw new IllegalStateException("No " + side + " handler for message " + discriminator);
        try {
            IMessage message = ((Class<? extends IMessage>) entry[0]).getDeclaredConstructor().newInstance();
            message.fromBytes(buf);
            IMessage reply = ((IMessageHandler) entry[1]).onMessage(message, new MessageContext(connection, side));
            if (reply != null)
                send(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        handlers.forEach((side, bySide) -> bySide.forEach((discriminator, entry) ->
                out.append(' ').append(discriminator).append('=').append(((Class<?>) entry[0]).getSimpleName()).append("->").append(side)));
        return out.toString().trim();
    }
}
