/*
 * Wraps the canSee check in continueExecuting so a hostile mob's targeting task does not drop a
 * player it already holds when that player hides wholly inside leaves. It uses the same rule as
 * EntityAIAttackOnCollideMixin.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EntityAITarget.class)
public class EntityAITargetMixin {

    @Shadow
    protected EntityCreature field_75299_d;

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/ai/EntitySenses;canSee(Lnet/minecraft/entity/Entity;)Z"
            )},
            method = { "continueExecuting" },
            require = 1
    )
    private boolean leafpassage$retainHiddenTarget(EntitySenses senses, Entity target, Operation<Boolean> original) {
        // A true result from the original always stands. A false is overridden only when
        // field_75299_d is an IMob, the target is an EntityPlayer equal to its func_70638_az, and
        // isFullyHiddenInLeaves holds for the target's world and box.
        return original.call(senses, target) || field_75299_d instanceof IMob && target instanceof EntityPlayer && field_75299_d.func_70638_az() == target && LeafPassage.isFullyHiddenInLeaves(target.field_70170_p, target.field_70121_D);
    }
}
