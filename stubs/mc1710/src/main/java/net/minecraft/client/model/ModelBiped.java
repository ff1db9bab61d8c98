// Stand-in for Minecraft 1.7.10's ModelBiped: its seven parts and pose flags.
package net.minecraft.client.model;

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
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize, 0, yOffset);
        field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, 0, yOffset);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, modelSize, 0, yOffset);
        field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, modelSize, -5, 2 + yOffset);
        field_78113_g = part(40, 16, -1, -2, -2, 4, 12, 4, modelSize, 5, 2 + yOffset);
        field_78113_g.field_78809_i = true;
        field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, -1.9F, 12 + yOffset);
        field_78124_i = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, 1.9F, 12 + yOffset);
        field_78124_i.field_78809_i = true;
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float size, float px, float py) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, w, h, d, size);
        part.func_78793_a(px, py, 0);
        return part;
    }
}
