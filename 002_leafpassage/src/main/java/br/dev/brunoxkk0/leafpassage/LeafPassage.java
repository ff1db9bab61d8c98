/*
 * Static block tests shared by the mixins: isPassableLeaf decides for one cell whether a block is
 * a walk-through leaf, findLeaf returns the first such block inside a box, and
 * isFullyHiddenInLeaves needs every cell the box covers to be one. The class keeps no state.
 */
package br.dev.brunoxkk0.leafpassage;

import cpw.mods.fml.common.Mod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

@Mod(
        modid = "leafpassage",
        name = "Leaf Passage",
        version = Tags.VERSION,
        acceptedMinecraftVersions = "[1.7.10]",
        dependencies = "required-after:unimixins@[0.3.1,)"
)
public class LeafPassage {

    /**
     * The material test runs first, and isLeaves is asked only when that test fails.
     */
    public static boolean isPassableLeaf(Block block, World world, int x, int y, int z) {
        return block.func_149688_o() == Material.field_151584_j
                || block.isLeaves(world, x, y, z);
    }

    public static Block findLeaf(World world, AxisAlignedBB box) {
        // Each bound is moved 0.001 inward and y is clamped to 0..255. Cells that fail
        // func_72899_e are skipped, and null means no match.
        for(int x = MathHelper.func_76128_c(box.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(box.field_72336_d - 0.001D); ++x)
            for(int y = Math.max(0, MathHelper.func_76128_c(box.field_72338_b + 0.001D)); y <= Math.min(255, MathHelper.func_76128_c(box.field_72337_e - 0.001D)); ++y)
                for(int z = MathHelper.func_76128_c(box.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(box.field_72334_f - 0.001D); ++z)
                    if(world.func_72899_e(x, y, z)) {
                        Block block = world.func_147439_a(x, y, z);
                        if(isPassableLeaf(block, world, x, y, z))
                            return block;
                    }
        return null;
    }

    /**
     * Returns false at the first unreadable or non-leaf cell. If an inset range is empty, no cell
     * is checked and the result is true.
     */
    public static boolean isFullyHiddenInLeaves(World world, AxisAlignedBB box) {
        for(int x = MathHelper.func_76128_c(box.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(box.field_72336_d - 0.001D); ++x)
            for(int y = MathHelper.func_76128_c(box.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(box.field_72337_e - 0.001D); ++y)
                for(int z = MathHelper.func_76128_c(box.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(box.field_72334_f - 0.001D); ++z)
                    if(!world.func_72899_e(x, y, z) || !isPassableLeaf(world.func_147439_a(x, y, z), world, x, y, z))
                        return false;
        return true;
    }

}
