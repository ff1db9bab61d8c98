// Stand-in for Minecraft 1.7.10's ModelBiped: its seven parts (no boxes: nothing is drawn) and pose flags.
package net.minecraft.client.model;

/**
 * The constructor ignores its arguments; the game's sizes each part's box and texture from them.
 */
public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78114_d;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    public int field_78120_m;
    public boolean field_78118_o;
    public boolean field_78117_n;

    public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78114_d = new ModelRenderer(this, 32, 0);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78124_i = new ModelRenderer(this, 0, 16);
    }
}
