// Stand-in for Minecraft 1.7.10's NBTTagCompound: named values, nested compounds.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object value = tags.get(key);
        return value instanceof Byte ? (Byte) value : 0;
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    /** A missing compound gives a new empty one that is not stored, as in the game. */
    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }
}
