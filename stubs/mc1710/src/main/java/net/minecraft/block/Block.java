// Stand-in for Minecraft 1.7.10's Block (with Forge's isAir): material, a full-cube collision box unless passable.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
    private final Material material;
    private final boolean solid;

    public Block(Material material, boolean solid) {
        this.material = material;
        this.solid = solid;
    }

    public Material func_149688_o() {
        return material;
    }

    public boolean isAir(World world, int x, int y, int z) {
        return material == Material.field_151579_a;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return solid ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
    }

    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity entity) {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box))
            list.add(box);
    }
}
