/*
 * Stops hostile mobs from seeing a player whose box is wholly inside passable leaves, by editing
 * the result of canEntityBeSeen after it returns.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityLivingBase.class)
public class EntityLivingBaseMixin {

    @Inject(
            at = {@At("RETURN")},
            cancellable = true,
            method = { "canEntityBeSeen" },
            require = 1
    )
    private void leafpassage$hidePlayerInLeaves(Entity target, CallbackInfoReturnable<Boolean> cir) {
        // Only a true result is changed, and only when this entity is an IMob and the target is an
        // EntityPlayer. A false is never turned true, and the AI mixins let the mob keep its
        // current target anyway.
        if (cir.getReturnValue() && (Object)this instanceof IMob && target instanceof EntityPlayer && LeafPassage.isFullyHiddenInLeaves(target.field_70170_p, target.field_70121_D)) {
            cir.setReturnValue(false);
        }
    }
}
