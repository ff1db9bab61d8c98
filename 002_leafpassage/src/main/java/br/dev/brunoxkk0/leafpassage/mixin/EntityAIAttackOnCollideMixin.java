/*
 * Wraps the canSee call in updateTask so a hostile mob's attack task keeps treating the player it
 * already targets as visible once that player is wholly inside leaves. With require 1, loading
 * fails if that call is not found.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EntityAIAttackOnCollide.class)
public class EntityAIAttackOnCollideMixin {

    @Shadow
    EntityCreature field_75441_b;

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/ai/EntitySenses;canSee(Lnet/minecraft/entity/Entity;)Z"
            )},
            method = { "updateTask" },
            require = 1
    )
    private boolean leafpassage$keepChasingHiddenTarget(EntitySenses senses, Entity target, Operation<Boolean> original) {
        // The original canSee always runs first. A false result becomes true only for an IMob
        // attacker whose func_70638_az is this EntityPlayer target, and only when the target's box
        // lies wholly in passable leaves; every other case keeps the original answer.
        return original.call(senses, target) || field_75441_b instanceof IMob && target instanceof EntityPlayer && field_75441_b.func_70638_az() == target && LeafPassage.isFullyHiddenInLeaves(target.field_70170_p, target.field_70121_D);
    }
}
