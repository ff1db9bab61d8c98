// Stand-in for Minecraft 1.7.10's Blocks: only the blocks these mods use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a, false);
    public static final Block field_150348_b = new Block(Material.field_151576_e, true);
    public static final Block field_150355_j = new Block(Material.field_151586_h, false);
    public static final Block field_150362_t = new Block(Material.field_151584_j, true).func_149672_a(Block.field_149779_h);
}
