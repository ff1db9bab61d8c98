// Stand-in for Minecraft 1.16.5's PlayerEntity: only its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();

    public PlayerEntity(World world, int id) {
        super(world, id);
    }
}
