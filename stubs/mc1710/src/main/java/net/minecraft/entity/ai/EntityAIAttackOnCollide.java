// Stand-in for Minecraft 1.7.10's EntityAIAttackOnCollide: chases a target it can see.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide {
    EntityCreature field_75441_b;
    private final double speed;

    public EntityAIAttackOnCollide(EntityCreature attacker, double speed) {
        this.field_75441_b = attacker;
        this.speed = speed;
    }

    /**
     * Only repaths to a seen target; the game's also attacks.
     */
    public void updateTask() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        if (target != null && field_75441_b.func_70635_at().canSee(target))
            field_75441_b.func_70661_as().func_75497_a(target, speed);
    }
}
