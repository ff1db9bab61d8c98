// Stand-in for Minecraft 1.16.5's World: the entities it holds, by id.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class World {
    private final Map<Integer, Entity> entities = new HashMap<>();

    public void func_217376_c(Entity entity) {
        entities.put(entity.func_145782_y(), entity);
    }

    public Entity func_73045_a(int id) {
        return entities.get(id);
    }
}
