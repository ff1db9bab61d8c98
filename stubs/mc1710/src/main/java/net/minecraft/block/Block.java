// Stand-in for Minecraft 1.7.10's Block (with Forge's isAir and isLeaves): material, step sound, and a full cube unless passable.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    private final Material material;
    private final boolean solid;
    public SoundType field_149762_H = field_149779_h;

    /**
     * Takes a solid flag that Minecraft's Block lacks; the flag decides both the collision box and
     * func_149721_r.
     */
    public Block(Material material, boolean solid) {
        this.material = material;
        this.solid = solid;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Material func_149688_o() {
        return material;
    }

    public boolean isAir(World world, int x, int y, int z) {
        return material == Material.field_151579_a;
    }

    public boolean isLeaves(World world, int x, int y, int z) {
        return false;
    }

    public boolean func_149721_r() {
        return solid;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Always a full unit cube or null, where Minecraft uses the block's own bounds.
        return solid ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
    }

    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity entity) {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box))
            list.add(box);
    }

    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b;
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        public float func_150497_c() {
            return field_150499_b;
        }

        public float func_150494_d() {
            return field_150500_c;
        }

        public String func_150498_e() {
            return "step." + field_150501_a;
        }
    }
}
