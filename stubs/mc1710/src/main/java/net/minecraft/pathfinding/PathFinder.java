// Stand-in for Minecraft 1.7.10's PathFinder: plans straight along x, then z, over cells the entity can stand in.
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PathFinder {

    public List<int[]> createPath(Entity entity, int x, int y, int z) {
        List<int[]> path = new ArrayList<>();
        int cx = MathHelper.func_76128_c(entity.field_70165_t), cy = MathHelper.func_76128_c(entity.field_70163_u), cz = MathHelper.func_76128_c(entity.field_70161_v);
        while (cx != x || cz != z) {
            if (cx != x)
                cx += Integer.signum(x - cx);
            else
                cz += Integer.signum(z - cz);
            int step = 2;
            for (int dy : new int[] {0, 1, -1})
                if (step == 2 && func_82565_a(entity, cx, cy + dy, cz) == 1)
                    step = dy;
            // Gives up at the first cell it cannot enter; the game's pathfinder searches for a way
            // around instead.
            if (step == 2)
                return null;
            cy += step;
            path.add(new int[] {cx, cy, cz});
        }
        return path.isEmpty() ? null : path;
    }

    public static int func_82565_a(Entity entity, int x, int y, int z) {
        World world = entity.field_70170_p;
        if (world.getBlock(x, y, z).func_149721_r() || world.getBlock(x, y + 1, z).func_149721_r())
            return 0;
        if (world.getBlock(x, y - 1, z).func_149688_o() == Material.field_151586_h)
            return -1;
        return world.getBlock(x, y - 1, z).func_149721_r() ? 1 : -2;
    }
}
