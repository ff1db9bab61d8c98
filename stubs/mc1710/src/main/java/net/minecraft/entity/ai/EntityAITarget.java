// Stand-in for Minecraft 1.7.10's EntityAITarget: keeps a target only while it is seen.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAITarget {
    protected EntityCreature field_75299_d;

    public EntityAITarget(EntityCreature owner) {
        this.field_75299_d = owner;
    }

    public boolean continueExecuting() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        return target != null && field_75299_d.func_70635_at().canSee(target);
    }
}
