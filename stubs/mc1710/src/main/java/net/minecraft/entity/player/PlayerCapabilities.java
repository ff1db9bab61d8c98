// Stand-in for Minecraft 1.7.10's PlayerCapabilities: only the flying flag.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b;
}
