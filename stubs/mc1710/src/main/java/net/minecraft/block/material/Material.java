// Stand-in for Minecraft 1.7.10's Material: only the materials these mods use.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151586_h = new Material();
    public static final Material field_151584_j = new Material();
}
