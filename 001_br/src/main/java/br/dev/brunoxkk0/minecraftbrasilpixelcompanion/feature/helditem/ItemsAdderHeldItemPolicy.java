package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.helditem;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.battle.CustomMegaStoneClientPolicy;

import net.minecraft.item.ItemStack;

/**
 * Decides which stacks may be given to a Pokémon as held items beyond Pixelmon's own.
 */
public final class ItemsAdderHeldItemPolicy {

    private ItemsAdderHeldItemPolicy() {
    }

    /**
     * True for the server's ItemsAdder items, that is stacks that carry an mcbr ItemsAdder id.
     */
    public static boolean isAllowed(ItemStack stack) {
        return CustomMegaStoneClientPolicy.readItemsAdderId(stack) != null;
    }
}
