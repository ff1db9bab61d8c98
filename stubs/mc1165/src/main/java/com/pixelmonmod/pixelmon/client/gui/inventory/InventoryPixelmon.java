// Stand-in for Pixelmon's InventoryPixelmon: the party screen's held-item check.
package com.pixelmonmod.pixelmon.client.gui.inventory;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.items.HeldItem;

import net.minecraft.client.Minecraft;

public class InventoryPixelmon {
    /** Pixelmon's rule: the stack the player carries is one of its held items. */
    public boolean heldItemQualifies(Pokemon pokemon) {
        Minecraft minecraft = Minecraft.func_71410_x();
        return pokemon != null && minecraft.field_71439_g != null && minecraft.field_71439_g.field_71071_by.func_70445_o().func_77973_b() instanceof HeldItem;
    }
}
