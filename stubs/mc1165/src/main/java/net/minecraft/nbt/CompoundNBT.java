// Stand-in for Minecraft 1.16.5's CompoundNBT: strings and nested compounds (type 8 and 10).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean func_150297_b(String key, int type) {
        Object value = tags.get(key);
        // Only types 8 and 10 are known here, while Minecraft also checks numeric and list types.
        return type == 10 ? value instanceof CompoundNBT : type == 8 && value instanceof String;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_218657_a(String key, CompoundNBT value) {
        tags.put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public Map<String, Object> entries() {
        return tags;
    }
}
