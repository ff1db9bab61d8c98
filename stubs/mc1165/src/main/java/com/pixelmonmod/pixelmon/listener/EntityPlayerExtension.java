// Stand-in for Pixelmon's EntityPlayerExtension: each player's mega item.
package com.pixelmonmod.pixelmon.listener;

import com.pixelmonmod.pixelmon.enums.EnumMegaItem;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;

public class EntityPlayerExtension {
    private static final Map<PlayerEntity, EnumMegaItem> MEGA_ITEMS = new WeakHashMap<>();

    public static EnumMegaItem getPlayerMegaItem(PlayerEntity player) {
        return MEGA_ITEMS.getOrDefault(player, EnumMegaItem.NONE);
    }

    public static void setPlayerMegaItem(PlayerEntity player, EnumMegaItem item) {
        MEGA_ITEMS.put(player, item);
    }
}
