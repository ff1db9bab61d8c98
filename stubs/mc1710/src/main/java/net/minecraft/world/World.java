// Stand-in for Minecraft 1.7.10's World: a map of blocks (air elsewhere), collision queries, played sounds and particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;

public class World {
    public final boolean field_72995_K;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final java.util.Set<List<Integer>> unloadedChunks = new java.util.HashSet<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static List<Integer> key(int x, int y, int z) {
        return java.util.Arrays.asList(x, y, z);
    }

    public Block getBlock(int x, int y, int z) {
        return blocks.getOrDefault(key(x, y, z), Blocks.field_150350_a);
    }

    public Block func_147439_a(int x, int y, int z) {
        return getBlock(x, y, z);
    }

    /** Cells of unloaded chunks (x >> 4, z >> 4) and outside 0..255 do not exist. */
    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256 && !unloadedChunks.contains(java.util.Arrays.asList(x >> 4, z >> 4));
    }

    public boolean func_147469_q(int x, int y, int z) {
        return getBlock(x, y, z).func_149721_r();
    }

    /**
     * Stores the block and always returns true, whereas Minecraft's setBlock returns false for y
     * outside 0..255 and notifies neighbours and listeners.
     */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(key(x, y, z), block);
        return true;
    }

    /**
     * Collects only block boxes, whereas Minecraft's version also adds the boxes of nearby
     * entities.
     */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); ++x)
            for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); ++z)
                for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); ++y)
                    func_147439_a(x, y, z).addCollisionBoxesToList(this, x, y, z, box, list, entity);
        return list;
    }

    public List<AxisAlignedBB> func_147461_a(AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); ++x)
            for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); ++z)
                for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); ++y)
                    func_147439_a(x, y, z).addCollisionBoxesToList(this, x, y, z, box, list, null);
        return list;
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        sounds.add(name + " " + volume + " " + pitch);
    }

    /**
     * Records only the particle name and ignores the position and velocity, instead of passing
     * them to world listeners.
     */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(name);
    }
}
