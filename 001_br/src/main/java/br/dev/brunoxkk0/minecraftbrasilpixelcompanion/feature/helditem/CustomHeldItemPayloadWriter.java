package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.helditem;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

/**
 * Appends the carried ItemsAdder stack to Pixelmon's held-item packet.
 */
public final class CustomHeldItemPayloadWriter {

    private CustomHeldItemPayloadWriter() {
    }

    /**
     * Writes the player's carried stack when the policy allows it, else the empty stack, so that the
     * reader always finds one stack after Pixelmon's fields.
     */
    public static void append(PacketBuffer buffer, ClientPlayerEntity player) {
        ItemStack carried = player == null ? ItemStack.field_190927_a : player.field_71071_by.func_70445_o();
        buffer.func_150788_a(ItemsAdderHeldItemPolicy.isAllowed(carried) ? carried : ItemStack.field_190927_a);
    }
}
