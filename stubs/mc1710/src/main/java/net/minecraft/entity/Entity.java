// Stand-in for Minecraft 1.7.10's Entity (with Forge's additions): only the members these mods use.
package net.minecraft.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    public Entity field_70154_o;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z;
    public float field_70143_R;
    public boolean field_70122_E;
    public boolean field_70145_X;
    public int field_70173_aa;
    public AxisAlignedBB field_70121_D;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    private boolean sneaking;
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<>();

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties properties : extendedProperties.values())
            properties.init(this, world);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float half = field_70130_N / 2.0F;
        field_70121_D = AxisAlignedBB.func_72330_a(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    /**
     * Only counts the tick; the game also handles fire, water and portals here.
     */
    public void func_70071_h_() {
        ++field_70173_aa;
    }

    /**
     * Only clips the box against colliding boxes; unlike the game, it never steps up a ledge or
     * holds a sneaking player at an edge.
     */
    public void moveEntity(double x, double y, double z) {
        List<AxisAlignedBB> boxes = field_70145_X ? Collections.emptyList() : field_70170_p.getCollidingBoundingBoxes(this, field_70121_D.func_72321_a(x, y, z));
        double[] move = {x, y, z};
        for (int axis : new int[] {1, 0, 2}) {
            for (AxisAlignedBB box : boxes)
                move[axis] = box.clip(field_70121_D, axis, move[axis]);
            field_70121_D = field_70121_D.func_72325_c(axis == 0 ? move[0] : 0, axis == 1 ? move[1] : 0, axis == 2 ? move[2] : 0);
        }
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
        field_70122_E = y != move[1] && y < 0;
        if (x != move[0])
            field_70159_w = 0;
        if (y != move[1])
            field_70181_x = 0;
        if (z != move[2])
            field_70179_y = 0;
        field_70143_R = field_70122_E ? 0 : field_70143_R - (float) Math.min(0, move[1]);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public boolean isEntityInsideOpaqueBlock() {
        for (int i = 0; i < 8; ++i) {
            double x = field_70165_t + ((i & 1) - 0.5D) * field_70130_N * 0.8D;
            double y = field_70163_u + func_70047_e() + ((i >> 1 & 1) - 0.5D) * 0.1D;
            double z = field_70161_v + ((i >> 2 & 1) - 0.5D) * field_70130_N * 0.8D;
            if (field_70170_p.getBlock(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)).func_149721_r())
                return true;
        }
        return false;
    }

    public boolean func_145771_j(double x, double y, double z) {
        int i = MathHelper.func_76128_c(x), j = MathHelper.func_76128_c(y), k = MathHelper.func_76128_c(z);
        if (field_70170_p.func_147461_a(field_70121_D).isEmpty() && !field_70170_p.func_147469_q(i, j, k))
            return false;
        boolean[] open = {!field_70170_p.func_147469_q(i - 1, j, k), !field_70170_p.func_147469_q(i + 1, j, k),
                !field_70170_p.func_147469_q(i, j - 1, k), !field_70170_p.func_147469_q(i, j + 1, k),
                !field_70170_p.func_147469_q(i, j, k - 1), !field_70170_p.func_147469_q(i, j, k + 1)};
        double[] distance = {x - i, 1 - (x - i), y - j, 1 - (y - j), z - k, 1 - (z - k)};
        int side = 3;
        for (int s = 0; s < 6; s++)
            if (open[s] && (!open[side] || distance[s] < distance[side]))
                side = s;
        // Push speed is fixed at 0.2 here; the game picks it at random from 0.1 to 0.3.
        double speed = side % 2 == 0 ? -0.2D : 0.2D;
        if (side < 2)
            field_70159_w = speed;
        else if (side < 4)
            field_70181_x = speed;
        else
            field_70179_y = speed;
        return true;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null)
            customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * A duplicate identifier replaces the old properties here; Forge instead adds a number to the
     * identifier and returns that.
     */
    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /**
     * Writes only Forge's data and always creates ForgeData; the game saves position and more, and
     * skips unset ForgeData.
     */
    public void func_70109_d(NBTTagCompound compound) {
        compound.func_74782_a("ForgeData", getEntityData());
        for (IExtendedEntityProperties properties : extendedProperties.values())
            properties.saveNBTData(compound);
    }

    public void func_70020_e(NBTTagCompound compound) {
        if (compound.func_74764_b("ForgeData"))
            customEntityData = compound.func_74775_l("ForgeData");
        for (IExtendedEntityProperties properties : extendedProperties.values())
            properties.loadNBTData(compound);
    }
}
