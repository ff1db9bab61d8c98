// Stand-in for Minecraft 1.7.10's Entity (with Forge's additions): only the members these mods use.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public Entity field_70154_o;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }
}
