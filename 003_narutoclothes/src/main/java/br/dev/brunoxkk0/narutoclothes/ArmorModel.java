/*
 * A biped model on a 128x64 texture that adds decorative boxes as children of the standard parts.
 * c20 and c19 hang off the head part, the cape hangs off field_78115_e, and one shoulder piece
 * hangs off each arm part. The boxes are attached through func_78792_a at the end of the
 * constructor.
 */
package br.dev.brunoxkk0.narutoclothes;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ArmorModel extends ModelBiped
{
    ModelRenderer leftArmShoulder = new ModelRenderer(this, 40, 32);
    ModelRenderer rightArmShoulder = new ModelRenderer(this, 40, 32);
    ModelRenderer cape = new ModelRenderer(this, 100, 0);
    ModelRenderer c20;
    ModelRenderer c19;

    public ArmorModel(float modelSize)
    {

        // The 128 by 64 size passed here must match the func_78787_b(128, 64) call on every added
        // part, or their texture offsets would read the wrong region.
        super(modelSize,0f, 128,64);



        c20 = new ModelRenderer(this, 76, 35);
        c20.func_78790_a(-4F, -12F, -4F, 8, 4, 8, modelSize);
        c20.func_78793_a(0F, 0F, 0F);
        c20.func_78787_b(128, 64);
        c20.field_78809_i = true;
        setRotation(c20, 0F, 0F, 0F);

        c19 = new ModelRenderer(this, 106, 29);
        c19.func_78790_a(-1F, -11F, -0.5F, 2, 4, 2, modelSize);
        c19.func_78793_a(0F, 0F, 0F);
        c19.func_78787_b(128, 64);
        c19.field_78809_i = true;
        setRotation(c19, 0F, 0F, 0F);




        // Shoulders use func_78789_a without modelSize, so unlike c20, c19 and the cape they do
        // not grow with the slot's size.
        this.rightArmShoulder.func_78789_a(-3F, -5F, -3F, 7, 4, 6);
        this.rightArmShoulder.func_78793_a(-5F, 2F, 0F);
        this.rightArmShoulder.func_78787_b(128, 64);
        // 0.1570796 radians is pi/20, about 9 degrees; the left shoulder is mirrored and tilted by
        // the negative angle.
        setRotation(rightArmShoulder,0F, 0F, 0.1570796F);

        this.leftArmShoulder.field_78809_i = true;
        this.leftArmShoulder.func_78789_a(-4F, -5F, -3F, 7, 4, 6);
        this.leftArmShoulder.func_78793_a(5F, 2F, 0F);
        this.leftArmShoulder.func_78787_b(128, 64);
        setRotation(leftArmShoulder,0F, 0F, -0.1570796F);

        // Depth 0 makes the cape a flat 14 by 20 plane, tilted back by pi/20 below.
        this.cape.func_78790_a(-7F, 1F, 2F, 14, 20, 0, modelSize);
        this.cape.func_78793_a(0F, 0F, 0F);
        this.cape.func_78787_b(128, 64);
        setRotation(cape,0.1570796F, 0F, 0F);

        this.field_78116_c.func_78792_a(this.c20);
        this.field_78116_c.func_78792_a(this.c19);

        this.field_78115_e.func_78792_a(this.cape);
        this.field_78113_g.func_78792_a(this.leftArmShoulder);
        this.field_78112_f.func_78792_a(this.rightArmShoulder);
    }

    /**
     * Writes x, y and z onto field_78795_f, field_78796_g and field_78808_h in that order.
     */
    private void setRotation (ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
