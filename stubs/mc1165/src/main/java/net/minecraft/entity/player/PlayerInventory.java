// Stand-in for Minecraft 1.16.5's PlayerInventory: only the stack carried by the mouse.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private ItemStack carried = ItemStack.field_190927_a;

    public ItemStack func_70445_o() {
        return carried;
    }

    public void func_70437_b(ItemStack stack) {
        this.carried = stack;
    }
}
