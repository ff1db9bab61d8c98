// Stand-in for Minecraft 1.7.10's EntitySenses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
    private final EntityLiving entity;

    public EntitySenses(EntityLiving entity) {
        this.entity = entity;
    }

    /**
     * Uncached; the game caches per tick.
     */
    public boolean canSee(Entity target) {
        return entity.canEntityBeSeen(target);
    }
}
