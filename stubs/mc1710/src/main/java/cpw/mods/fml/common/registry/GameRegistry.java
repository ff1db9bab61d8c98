// Stand-in for FML 1.7.10's GameRegistry: items registered by name, in order.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    public static Item registerItem(Item item, String name, String modId) {
        ITEMS.put(name, item);
        return item;
    }
}
