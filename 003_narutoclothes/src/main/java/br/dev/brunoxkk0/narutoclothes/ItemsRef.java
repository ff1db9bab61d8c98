/*
 * Registers one ArmorBase item for each outfit name and each slot listed for it. The items are
 * filed into four per-slot arrays indexed like names. Slot 0 uses the headBand material and slots
 * 1 to 3 use amorPart.
 */
package br.dev.brunoxkk0.narutoclothes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ItemsRef {

    public static ItemArmor.ArmorMaterial amorPart = EnumHelper.addArmorMaterial("amorPart", 10, new int[] { 5, 3, 2, 2 }, 20);
    public static ItemArmor.ArmorMaterial headBand = EnumHelper.addArmorMaterial("headBand", 5, new int[] { 1, 10, 6, 3}, 10);

    public static final String[] names = { "chujonin", "kakashi01", "akatsuki01", "hinata01", "hinata02", "kiba01", "kiba02", "naruto01", "naruto02", "neji01", "neji02", "rocklee01", "rocklee02", "sakura01", "sakura02", "sasuke01", "sasuke02", "shino01", "shino02", "tenten01", "tenten02", "shika01", "ino01", "ino02", "choji01", "choji02", "zabuza01", "zabuza02" };
    /**
     * Parallel to names: each entry lists slot ids 0 to 3, separated by commas. For example,
     * kakashi01 gets only a slot 0 item and akatsuki01 gets no slot 3 item. Unlisted slots stay
     * null in their array.
     */
    public static final String[] itemsTypes = { "0,1,2,3", "0", "0,1,2", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3", "0,1,2,3" };

    public static void init()
    {

        // Row id of arr is the array for slot id, and identifiers[id] gives its name suffix.
        Item[][] arr = { ItemsOutfit0, ItemsOutfit1, ItemsOutfit2, ItemsOutfit3 };
        String identifiers[] = new String[] { "Head", "Chest", "Leg", "Boots" };

        for (int i = 0; i < names.length; i++)
        {
            for (String string : itemsTypes[i].split(","))
            {
                int id = Integer.parseInt(string);
                 // The registry name, also passed to func_77655_b, is the outfit name plus the
                 // slot suffix; for example, naruto01 at slot 1 becomes "naruto01Chest".
                 arr[id][i] = GameRegistry.registerItem(
                        new ArmorBase(
                                id == 0 ? headBand : amorPart,
                                0,
                                id,names[i]).func_77655_b(names[i] + identifiers[id]),
                        names[i] + identifiers[id],
                        null);
            }
        }
    }
    /**
     * Sized to names.length and filled only by init, so entries read before init are null.
     */
    public static Item[] ItemsOutfit0 = new Item[names.length];
    public static Item[] ItemsOutfit1 = new Item[names.length];
    public static Item[] ItemsOutfit2 = new Item[names.length];
    public static Item[] ItemsOutfit3 = new Item[names.length];
}
