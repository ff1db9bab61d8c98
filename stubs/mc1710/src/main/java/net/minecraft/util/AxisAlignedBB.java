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
        return func_72325_c(0, 0, 0);
    }

    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z),
                field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
    }

    public AxisAlignedBB func_72325_c(double x, double y, double z) {
        return func_72330_a(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    private double[] bounds() {
        return new double[] {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f};
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return clip(other, -1, 1) == 0;
    }

    /**
     * Not in the game, which has one offset method per axis: here axis 0, 1 or 2 clips offset
     * along x, y or z, and axis -1 gives 0 when the boxes overlap.
     */
    public double clip(AxisAlignedBB other, int axis, double offset) {
        double[] a = bounds(), b = other.bounds();
        for (int i = 0; i < 3; i++)
            if (i != axis && (b[i + 3] <= a[i] || b[i] >= a[i + 3]))
                return offset;
        if (axis < 0)
            return 0;
        if (offset > 0 && b[axis + 3] <= a[axis])
            return Math.min(offset, a[axis] - b[axis + 3]);
        if (offset < 0 && b[axis] >= a[axis + 3])
            return Math.max(offset, a[axis + 3] - b[axis]);
        return offset;
    }
}
