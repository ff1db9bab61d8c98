// Stand-in for Minecraft 1.7.10's EntityLivingBase: held item, child flag, and a tick that moves by the motion under gravity.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private ItemStack heldItem;
    private boolean child;

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_70694_bm() {
        return heldItem;
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0)
            heldItem = stack;
    }

    public boolean func_70631_g_() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        moveEntity(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
    }
}
