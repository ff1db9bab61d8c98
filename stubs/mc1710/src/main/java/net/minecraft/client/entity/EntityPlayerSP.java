// Stand-in for Minecraft 1.7.10's EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    public boolean isBlockTranslucent(int x, int y, int z) {
        return field_70170_p.getBlock(x, y, z).func_149721_r();
    }
}
