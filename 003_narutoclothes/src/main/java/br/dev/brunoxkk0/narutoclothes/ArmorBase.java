/*
 * An armor item that builds its own ArmorModel per render call and picks its texture path from a
 * prefix, its slot and its damage. The constructor applies the material's value for the slot
 * through func_77656_e, passes 1 to func_77625_d and joins the shared creative tab. getArmorModel
 * shows only the parts that belong to the slot and copies pose state from the wearing entity.
 * getArmorTexture joins prefix, layer, the fixed "jbra" text and an optional damage suffix.
 */
package br.dev.brunoxkk0.narutoclothes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorBase extends ItemArmor {

    public ArmorBase(ArmorMaterial material, int renderIndex, int armorType, String prefix) {
        super(material, renderIndex, armorType);
        this.func_77656_e(material.func_78046_a(armorType));
        this.func_77625_d(1);
        this.func_77637_a(NarutoClothes.CreativeTab);
        this.prefix = prefix;
    }

    /**
     * Set once by the constructor and read in the shown code only by getArmorTexture.
     */
    public String prefix;

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Slot 2 gets size 0.11 and every other slot gets 0.201; ArmorModel feeds this size to its
        // super constructor and to the c20, c19 and cape boxes.
        ModelBiped modelbiped = new ArmorModel(armorSlot == 2 ? 0.11f : 0.201f);
        modelbiped.field_78116_c.field_78806_j = armorSlot == 0;
        modelbiped.field_78114_d.field_78806_j = false;
        modelbiped.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
        modelbiped.field_78112_f.field_78806_j = (armorSlot == 1);
        modelbiped.field_78113_g.field_78806_j = (armorSlot == 1);
        modelbiped.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
        modelbiped.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);

        // For mobs this turns both arm parts off, overriding the slot 1 setting above.
        if(entityLiving instanceof EntityMob)
        {
            modelbiped.field_78112_f.field_78806_j = false;
            modelbiped.field_78113_g.field_78806_j = false;
        }

        ItemStack heldItem = entityLiving.func_70694_bm();
        // This is 1 when something is held and 0 otherwise; a player who is still using a
        // block-action item raises it to 3, and a bow sets field_78118_o instead.
        modelbiped.field_78120_m = (heldItem != null ? 1 : 0);

        if(heldItem != null && entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71057_bx() > 0)
        {
            EnumAction action = heldItem.func_77975_n();

            if(action == EnumAction.block)
                modelbiped.field_78120_m = 3;
            else if(action == EnumAction.bow)
                modelbiped.field_78118_o = true;
        }
        modelbiped.field_78117_n = entityLiving.func_70093_af();
        modelbiped.field_78093_q = entityLiving.func_70115_ae();
        modelbiped.field_78091_s = entityLiving.func_70631_g_();

        return modelbiped;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        field_77791_bV = iconRegister.func_94245_a("narutoclothes:" + this.func_77658_a());
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {

        // Compares against half of func_77958_k() using integer division: with 5, half is 2, so a
        // value of 3 already counts as damaged.
        boolean damaged = stack.func_77960_j() > stack.func_77958_k() / 2;

        String fixed = "armor/" + this.prefix;
        // field_77881_a equal to 2 selects layer "_2"; for example, prefix naruto01 on a damaged
        // slot 2 item gives "narutoclothes:armor/naruto01_2jbra_dam.png".
        fixed += (this.field_77881_a != 2 ? "_1": "_2");

        fixed += "jbra";

        fixed +=  damaged ? "_dam" : "";

        return "narutoclothes:" + fixed + ".png";

    }

}
