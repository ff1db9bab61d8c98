// Stand-in for Minecraft 1.7.10's Material: only the materials these mods use; leaves let light and sight through.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151584_j = new Material(false);
    private final boolean opaque;

    private Material(boolean opaque) {
        this.opaque = opaque;
    }

    public boolean func_76218_k() {
        return opaque;
    }
}
