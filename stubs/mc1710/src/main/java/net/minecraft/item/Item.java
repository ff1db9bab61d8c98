// Stand-in for Minecraft 1.7.10's Item (with Forge's armor hooks): only the members these mods use.
package net.minecraft.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IIcon;

public class Item {
    protected int field_77777_bU = 64;
    private int maxDamage;
    private CreativeTabs tab;
    private String unlocalizedName;
    protected IIcon field_77791_bV;

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    /**
     * Registers the icon under the unlocalized name; the game uses the name set by setTextureName
     * instead.
     */
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(unlocalizedName);
    }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot) {
        return null;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }
}
