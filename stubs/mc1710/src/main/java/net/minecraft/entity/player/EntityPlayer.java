// Stand-in for Minecraft 1.7.10's EntityPlayer: only the members these mods use.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private ItemStack itemInUse;
    private int ticksInUse;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    /** The player has been using the stack for the given number of ticks. */
    public void setItemInUse(ItemStack stack, int ticksInUse) {
        this.itemInUse = stack;
        this.ticksInUse = ticksInUse;
    }

    public int func_71057_bx() {
        return itemInUse != null ? ticksInUse : 0;
    }
}
