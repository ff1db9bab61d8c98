// Stand-in for Minecraft 1.7.10's ItemStack: only the members these mods use.
package net.minecraft.item;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    /**
     * Negative damage is kept here; the game clamps it to zero.
     */
    public void func_77964_b(int damage) {
        this.itemDamage = damage;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    public EnumAction func_77975_n() {
        return item.func_77661_b(this);
    }
}
