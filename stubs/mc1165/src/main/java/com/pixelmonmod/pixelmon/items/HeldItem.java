// Stand-in for Pixelmon's HeldItem: an item a Pokemon may hold.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class HeldItem extends Item {
    public HeldItem(ResourceLocation name) {
        super(name);
    }
}
