// Stand-in for Minecraft 1.7.10's World: only the members these mods use.
package net.minecraft.world;

public class World {
    public final boolean field_72995_K;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }
}
