// Stand-in for Minecraft 1.7.10's PathNavigate: plans a path with PathFinder and follows it a cell a tick.
package net.minecraft.pathfinding;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PathNavigate {
    private final EntityLiving entity;
    private final World world;
    private List<int[]> path;

    public PathNavigate(EntityLiving entity, World world) {
        this.entity = entity;
        this.world = world;
    }

    /**
     * Ignores speed; the game moves the entity at that speed.
     */
    public boolean func_75497_a(Entity target, double speed) {
        path = new PathFinder().createPath(entity, MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u), MathHelper.func_76128_c(target.field_70161_v));
        return path != null;
    }

    public boolean func_75500_f() {
        return path == null;
    }

    public void func_75501_e() {
        if (path == null)
            return;
        int[] next = path.remove(0);
        if (isSafeToStandAt(next[0], next[1], next[2]))
            entity.func_70107_b(next[0] + 0.5D, next[1], next[2] + 0.5D);
        else
            path.clear();
        if (path.isEmpty())
            path = null;
    }

    private boolean isPositionClear(int x, int y, int z) {
        for (int dy = 0; dy < 2; ++dy)
            if (world.getBlock(x, y + dy, z).func_149721_r())
                return false;
        return true;
    }

    private boolean isSafeToStandAt(int x, int y, int z) {
        return isPositionClear(x, y, z) && world.getBlock(x, y - 1, z).func_149721_r();
    }
}
