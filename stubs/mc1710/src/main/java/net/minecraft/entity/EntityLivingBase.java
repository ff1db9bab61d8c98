// Stand-in for Minecraft 1.7.10's EntityLivingBase: held item, child flag, and a tick that moves by the motion under gravity.
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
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

    /**
     * Armor slots 1 to 4 are dropped here; the game stores them.
     */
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

    public boolean canEntityBeSeen(Entity target) {
        double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
        double dx = target.field_70165_t - x, dy = target.field_70163_u + target.func_70047_e() - y, dz = target.field_70161_v - z;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10) + 1;
        for (int n = 1; n < steps; n++) {
            double f = (double) n / steps;
            Block block = field_70170_p.func_147439_a(MathHelper.func_76128_c(x + dx * f), MathHelper.func_76128_c(y + dy * f), MathHelper.func_76128_c(z + dz * f));
            if (block.func_149688_o().func_76218_k() && block.func_149721_r())
                return false;
        }
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // No horizontal friction, unlike the game: sideways motion lasts until a collision zeroes
        // it.
        moveEntity(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
    }
}
