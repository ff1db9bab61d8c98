// Stand-in for Minecraft 1.7.10's AxisAlignedBB: only the members these mods and the stand-in use.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72329_c() {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** The box stretched by the motion on each axis, towards the motion's sign. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z),
                field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
    }

    public AxisAlignedBB func_72325_c(double x, double y, double z) {
        return func_72330_a(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        field_72340_a += x;
        field_72338_b += y;
        field_72339_c += z;
        field_72336_d += x;
        field_72337_e += y;
        field_72334_f += z;
        return this;
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
                && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** How far the other box may move by offset on the y axis before it hits this box. */
    public double func_72323_b(AxisAlignedBB o, double offset) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f)
            return offset;
        if (offset > 0 && o.field_72337_e <= field_72338_b)
            return Math.min(offset, field_72338_b - o.field_72337_e);
        if (offset < 0 && o.field_72338_b >= field_72337_e)
            return Math.max(offset, field_72337_e - o.field_72338_b);
        return offset;
    }

    public double func_72316_a(AxisAlignedBB o, double offset) {
        if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f)
            return offset;
        if (offset > 0 && o.field_72336_d <= field_72340_a)
            return Math.min(offset, field_72340_a - o.field_72336_d);
        if (offset < 0 && o.field_72340_a >= field_72336_d)
            return Math.max(offset, field_72336_d - o.field_72340_a);
        return offset;
    }

    public double func_72322_c(AxisAlignedBB o, double offset) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e)
            return offset;
        if (offset > 0 && o.field_72334_f <= field_72339_c)
            return Math.min(offset, field_72339_c - o.field_72334_f);
        if (offset < 0 && o.field_72339_c >= field_72334_f)
            return Math.max(offset, field_72334_f - o.field_72339_c);
        return offset;
    }
}
