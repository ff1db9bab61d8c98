// Stand-in for Minecraft 1.7.10's EntityPlayerMP: a server player with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }
}
