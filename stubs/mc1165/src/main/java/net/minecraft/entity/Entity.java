// Stand-in for Minecraft 1.16.5's Entity: its world and network id.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public final World field_70170_p;
    private final int id;

    public Entity(World world, int id) {
        this.field_70170_p = world;
        this.id = id;
    }

    public int func_145782_y() {
        return id;
    }
}
