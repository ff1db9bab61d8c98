/*
 * Lets a held item approved by ItemsAdderHeldItemPolicy pass Pixelmon's
 * InventoryPixelmon.heldItemQualifies check on the client. It runs before the original check and
 * reads the stack from field_71439_g through func_70445_o. If the policy accepts that stack, the
 * result is forced to true. Otherwise Pixelmon's own logic decides, and checkedPokemon is never
 * consulted.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.client.helditem;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.helditem.ItemsAdderHeldItemPolicy;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.client.gui.inventory.InventoryPixelmon;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = InventoryPixelmon.class, remap = false)
public abstract class ItemsAdderHeldItemMixin {

    @Inject(method = "heldItemQualifies", at = @At("HEAD"), cancellable = true, remap = false)
    private void welsaTia$allowItemsAdderHeldItem(Pokemon checkedPokemon, CallbackInfoReturnable<Boolean> callbackInfo) {
        Minecraft minecraft = Minecraft.func_71410_x();

        // With no field_71439_g the hook sets nothing, so the original check runs unchanged.
        if (minecraft.field_71439_g == null) {
            return;
        }

        ItemStack heldItem = minecraft.field_71439_g.field_71071_by.func_70445_o();

        // Only true is ever forced; a rejected stack falls through rather than forcing false.
        if (ItemsAdderHeldItemPolicy.isAllowed(heldItem)) {
            callbackInfo.setReturnValue(true);
        }
    }
}
