// Stand-in for Minecraft 1.16.5's Item: items known by their registry name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Item {
    private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
    private final ResourceLocation name;

    /**
     * Registers itself when constructed, unlike Minecraft's items, which take properties.
     */
    public Item(ResourceLocation name) {
        this.name = name;
        REGISTRY.put(name, this);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public static Item byName(ResourceLocation name) {
        return REGISTRY.get(name);
    }
}
