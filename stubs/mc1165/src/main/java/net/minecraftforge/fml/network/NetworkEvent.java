// Stand-in for Forge 1.16.5's NetworkEvent: only its Context.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The stand-in's main thread is the one delivering packets: the work runs at once. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }

        public ServerPlayerEntity getSender() {
            return sender;
        }
    }
}
