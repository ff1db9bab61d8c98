// Stand-in for Minecraft 1.7.10's client: its player, and the server end of its connection.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.NetHandlerPlayServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    /** Stand-in for the network link: where this client's server-bound packets arrive. */
    public NetHandlerPlayServer connection;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
