// Stand-in for Forge 1.7.10's EnumHelper: only addArmorMaterial.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor.ArmorMaterial;

public class EnumHelper {
    public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
        // Forge instead adds an enum constant.
        return new ArmorMaterial(name, durability, reductionAmounts, enchantability);
    }
}
