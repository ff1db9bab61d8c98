// Stand-in for Minecraft 1.16.5's ClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    /**
     * Takes its id as an argument, whereas Minecraft numbers entities from its own counter.
     */
    public ClientPlayerEntity(ClientWorld world, int id) {
        super(world, id);
    }
}
