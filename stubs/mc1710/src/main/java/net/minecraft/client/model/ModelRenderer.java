// Stand-in for Minecraft 1.7.10's ModelRenderer: rotation, visibility and children (boxes are not kept: nothing is drawn).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Texture offsets, rotation points and texture size are ignored here; the game's ModelRenderer
 * stores them.
 */
public class ModelRenderer {
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float inflation) {
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        field_78805_m.add(child);
    }
}
