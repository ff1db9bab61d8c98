// Stand-in for Minecraft 1.16.5's ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world, int id) {
        super(world, id);
    }
}
