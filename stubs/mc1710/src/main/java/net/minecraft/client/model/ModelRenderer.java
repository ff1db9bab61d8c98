// Stand-in for Minecraft 1.7.10's ModelRenderer: boxes, pivot, rotation, visibility and children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78801_a;
    public float field_78799_b;
    private final int textureOffsetX;
    private final int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    /** Each box as {x, y, z, width, height, depth, inflation}. */
    public final List<float[]> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
    }

    public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float inflation) {
        field_78804_l.add(new float[] {x, y, z, width, height, depth, inflation});
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        return func_78790_a(x, y, z, width, height, depth, 0.0F);
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        field_78801_a = width;
        field_78799_b = height;
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null)
            field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }
}
