// Stand-in for Minecraft 1.7.10's PathFinder: breadth-first search over cells where the entity can stand.
package net.minecraft.pathfinding;

import java.util.*;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PathFinder {
    private static final int[][] STEPS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    /** The cells from the entity to the goal, one step apart (up or down one), within 16 of the start; null when none. */
    public List<int[]> createPath(Entity entity, int x, int y, int z) {
        List<Integer> start = Arrays.asList(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v));
        List<Integer> goal = Arrays.asList(x, y, z);
        Map<List<Integer>, List<Integer>> from = new HashMap<>();
        Deque<List<Integer>> open = new ArrayDeque<>(Collections.singleton(start));
        from.put(start, start);
        while (!open.isEmpty()) {
            List<Integer> cell = open.poll();
            if (cell.equals(goal)) {
                LinkedList<int[]> path = new LinkedList<>();
                for (List<Integer> c = cell; !c.equals(start); c = from.get(c))
                    path.addFirst(new int[] {c.get(0), c.get(1), c.get(2)});
                return path;
            }
            for (int[] step : STEPS)
                for (int dy = -1; dy <= 1; dy++) {
                    List<Integer> next = Arrays.asList(cell.get(0) + step[0], cell.get(1) + dy, cell.get(2) + step[1]);
                    if (Math.abs(next.get(0) - start.get(0)) <= 16 && Math.abs(next.get(2) - start.get(2)) <= 16
                            && !from.containsKey(next) && func_82565_a(entity, next.get(0), next.get(1), next.get(2)) == 1) {
                        from.put(next, cell);
                        open.add(next);
                    }
                }
        }
        return null;
    }

    /** 1 where the entity can stand (two open cells over a full cube), 0 blocked, -1 over water, -2 over nothing. */
    public static int func_82565_a(Entity entity, int x, int y, int z) {
        World world = entity.field_70170_p;
        if (world.getBlock(x, y, z).func_149721_r() || world.getBlock(x, y + 1, z).func_149721_r())
            return 0;
        if (world.getBlock(x, y - 1, z).func_149688_o() == Material.field_151586_h)
            return -1;
        return world.getBlock(x, y - 1, z).func_149721_r() ? 1 : -2;
    }
}
