// Stand-in for Minecraft 1.7.10's EntityLiving: attack target, senses and path navigation.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/**
 * No AI tasks run here, so only callers change the attack target.
 */
public abstract class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;
    private final EntitySenses senses = new EntitySenses(this);
    private final PathNavigate navigator;

    public EntityLiving(World world) {
        super(world);
        this.navigator = new PathNavigate(this, world);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public EntitySenses func_70635_at() {
        return senses;
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }
}
