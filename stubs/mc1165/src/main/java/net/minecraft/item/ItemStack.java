// Stand-in for Minecraft 1.16.5's ItemStack: item, count and tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private CompoundNBT tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    /**
     * Gives null for the empty stack here, where Minecraft gives the air item.
     */
    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) {
        this.tag = tag;
    }
}
