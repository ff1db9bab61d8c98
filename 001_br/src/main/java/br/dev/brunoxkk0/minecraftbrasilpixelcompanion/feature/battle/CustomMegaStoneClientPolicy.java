/*
 * Decides on the client whether a battle participant may mega evolve through a custom stone item.
 * readItemsAdderId pulls a lowercased id from an item's "itemsadder" NBT compound, but only when
 * its namespace is "mcbr". canUseCustomStone looks the id up in a fixed, immutable table of stone
 * ids and species. It also requires the battle manager to allow mega evolution and the local
 * player's mega item to report canMega. Missing input yields null or false rather than an
 * exception.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.battle;

import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.client.gui.battles.PixelmonClientData;
import com.pixelmonmod.pixelmon.enums.EnumMegaItem;
import com.pixelmonmod.pixelmon.listener.EntityPlayerExtension;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public final class CustomMegaStoneClientPolicy {

    private static final String ITEMSADDER_TAG = "itemsadder";
    private static final String ITEMSADDER_NAMESPACE = "mcbr";
    /**
     * Built once at class load. add lowercases every key, so lookups must go through normalize as
     * well.
     */
    private static final Map<String, Definition> DEFINITIONS = createDefinitions();

    private CustomMegaStoneClientPolicy() {
    }

    /**
     * Returns null as soon as any check fails: no stack or tag data, no itemsadder compound, a
     * namespace other than mcbr, or an empty id. For example, namespace mcbr with id
     * Greninjite_Stone gives greninjite_stone.
     */
    public static String readItemsAdderId(ItemStack stack) {
        if (stack == null || stack.func_190926_b() || !stack.func_77942_o()) {
            return null;
        }

        CompoundNBT root = stack.func_77978_p();
        // 10 is the NBT compound tag type
        if (root == null || !root.func_150297_b(ITEMSADDER_TAG, 10)) {
            return null;
        }

        CompoundNBT identity = root.func_74775_l(ITEMSADDER_TAG);
        if (!ITEMSADDER_NAMESPACE.equals(identity.func_74779_i("namespace"))) {
            return null;
        }

        String id = identity.func_74779_i("id");
        // Locale.ROOT keeps lowercasing independent of the default locale, so the result matches
        // the DEFINITIONS keys.
        return id.isEmpty() ? null : id.toLowerCase(Locale.ROOT);
    }

    public static boolean canUseCustomStone(ClientBattleManager manager, PixelmonClientData data, String stoneId) {
        if (manager == null || data == null || data.species == null || !manager.canMegaEvolve()) {
            return false;
        }

        // normalize turns a null id into an empty string, which has no entry, so the result is
        // false. Species names match case-insensitively: RAICHUNITEX_STONE with a species named
        // raichu passes.
        Definition definition = DEFINITIONS.get(normalize(stoneId));
        if (definition == null || !definition.species.equalsIgnoreCase(data.species.getName())) {
            return false;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        ClientPlayerEntity player = minecraft == null ? null : minecraft.field_71439_g;
        if (player == null) {
            return false;
        }

        EnumMegaItem megaItem = EntityPlayerExtension.getPlayerMegaItem(player);
        // Requires both a non-null mega item and that item's canMega returning true.
        return megaItem != null && megaItem.canMega();
    }

    private static Map<String, Definition> createDefinitions() {
        // Two ids map to Raichu, so a species may appear under more than one stone.
        Map<String, Definition> definitions = new HashMap<>();
        add(definitions, "raichunitex_stone", "Raichu");
        add(definitions, "raichunitey_stone", "Raichu");
        add(definitions, "starminite_stone", "Starmie");
        add(definitions, "chandelurite_stone", "Chandelure");
        add(definitions, "darkranite_stone", "Darkrai");
        add(definitions, "dragoninite_stone", "Dragonite");
        add(definitions, "greninjite_stone", "Greninja");
        return Collections.unmodifiableMap(definitions);
    }

    private static void add(Map<String, Definition> definitions, String id, String species) {
        definitions.put(normalize(id), new Definition(species));
    }

    private static String normalize(String id) {
        return id == null ? "" : id.toLowerCase(Locale.ROOT);
    }

    /**
     * Holds only the species name that a stone id permits.
     */
    private static final class Definition {
        private final String species;

        private Definition(String species) {
            this.species = species;
        }

    }
}
