/*
 * Appends extra data to Pixelmon's SetHeldItemPacket as the client encodes it, by handing the same
 * buffer to CustomHeldItemPayloadWriter.append.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.client.helditem;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.helditem.CustomHeldItemPayloadWriter;

import com.pixelmonmod.pixelmon.comm.packetHandlers.SetHeldItemPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SetHeldItemPacket.class, remap = false)
public abstract class ItemsAdderHeldItemPacketMixin {

    /**
     * At TAIL, the appended bytes land after every field encode already wrote, so whatever reads
     * them must read Pixelmon's fields first.
     */
    @Inject(method = "encode", at = @At("TAIL"), remap = false)
    private void welsaTia$appendItemsAdderStack(PacketBuffer packetBuffer, CallbackInfo callbackInfo) {
        Minecraft minecraft = Minecraft.func_71410_x();

        // When func_71410_x yields null, append receives null instead of field_71439_g.
        CustomHeldItemPayloadWriter.append(packetBuffer, minecraft == null ? null : minecraft.field_71439_g);
    }
}
