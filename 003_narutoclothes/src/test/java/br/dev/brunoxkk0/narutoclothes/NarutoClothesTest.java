/*
 * Checks the clothes mod after one client-side load: the item registry and creative tab icon,
 * which biped parts and pose flags the armor model gives per slot and entity, texture paths by
 * slot and damage, and icon registration. Tests fetch items by name from GameRegistry.ITEMS
 * through item(), so all of them share the items registered in load().
 */
package br.dev.brunoxkk0.narutoclothes;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NarutoClothesTest {

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests, with target/run as the load directory; every test reads the
        // items it registers.
        Loader.load(NarutoClothes.class, Side.CLIENT, new File("target/run"));
    }

    static ArmorBase item(String name) {
        // The cast is unchecked, so a registered name whose item is not an ArmorBase throws
        // ClassCastException.
        return (ArmorBase) GameRegistry.ITEMS.get(name);
    }

    @Test
    void registersEveryListedSlotAndTheTabIcon() {
        assertEquals(108, GameRegistry.ITEMS.size());
        assertSame(item("naruto01Chest"), ItemsRef.ItemsOutfit1[7]);
        assertEquals("item.chujoninHead", NarutoClothes.CreativeTab.func_78016_d().func_77658_a());
        // kakashi01 lists only slot 0, akatsuki01 no boots.
        assertNull(ItemsRef.ItemsOutfit1[1]);
        assertNull(ItemsRef.ItemsOutfit3[2]);
        // headBand (factor 5) for slot 0, amorPart (factor 10) otherwise.
        assertEquals(11 * 5, item("kakashi01Head").func_77612_l());
        // Max damage is a base value times the factor: 11 × 5 = 55 for the head and 16 × 10 = 160
        // for the chest, the figure the texture test's half-way point rests on.
        assertEquals(16 * 10, item("naruto01Chest").func_77612_l());
    }

    /**
     * Joins the showModel flags of head, headwear, body, right arm, left arm, right leg and left
     * leg, in that order, so one string compares all seven.
     */
    static String shown(ModelBiped m) {
        return "" + m.field_78116_c.field_78806_j + m.field_78114_d.field_78806_j + m.field_78115_e.field_78806_j + m.field_78112_f.field_78806_j
                + m.field_78113_g.field_78806_j + m.field_78123_h.field_78806_j + m.field_78124_i.field_78806_j;
    }

    @Test
    void armorModelShowsTheSlotsPartsAndHidesMobArms() {
        EntityPlayer player = new EntityPlayer(new World(true), "p") {};
        ArmorBase chest = item("naruto01Chest");
        // Slot 0 shows only the head, 1 body and arms, 2 body and legs, 3 legs only; a non-player
        // in slot 1 loses the arms.
        assertEquals("truefalsefalsefalsefalsefalsefalse", shown(chest.getArmorModel(player, null, 0)));
        assertEquals("falsefalsetruetruetruefalsefalse", shown(chest.getArmorModel(player, null, 1)));
        assertEquals("falsefalsetruefalsefalsetruetrue", shown(chest.getArmorModel(player, null, 2)));
        assertEquals("falsefalsefalsefalsefalsetruetrue", shown(chest.getArmorModel(player, null, 3)));
        assertEquals("falsefalsetruefalsefalsefalsefalse", shown(chest.getArmorModel(new EntityMob(new World(true)) {}, null, 1)));
    }

    /**
     * Wraps a throwaway Item whose use action is fixed, so the pose code can be driven by the
     * action alone.
     */
    static ItemStack using(EnumAction action) {
        return new ItemStack(new Item() {
            @Override
            public EnumAction func_77661_b(ItemStack stack) {
                return action;
            }
        }, 1, 0);
    }

    @Test
    void armorModelPoseFollowsHeldItemUseAndEntityFlags() {
        ArmorBase chest = item("naruto01Chest");
        EntityPlayer player = new EntityPlayer(new World(true), "p") {};
        // field_78120_m is the right-hand pose: 0 with nothing held, 1 when holding, 3 when a
        // player is using a block-action item.
        assertEquals(0, chest.getArmorModel(player, null, 1).field_78120_m);
        ItemStack sword = using(EnumAction.block);
        player.func_70062_b(0, sword);
        assertEquals(1, chest.getArmorModel(player, null, 1).field_78120_m);
        player.setItemInUse(sword, 5);
        assertEquals(3, chest.getArmorModel(player, null, 1).field_78120_m);
        ItemStack bow = using(EnumAction.bow);
        player.func_70062_b(0, bow);
        player.setItemInUse(bow, 5);
        assertTrue(chest.getArmorModel(player, null, 1).field_78118_o);

        // Only a player raises the pose to 3.
        EntityLivingBase mob = new EntityMob(new World(true)) {};
        mob.func_70062_b(0, sword);
        mob.func_70095_a(true);
        mob.field_70154_o = player;
        mob.setChild(true);
        ModelBiped model = chest.getArmorModel(mob, null, 1);
        assertEquals(1, model.field_78120_m);
        assertTrue(model.field_78117_n && model.field_78093_q && model.field_78091_s);
        // The flags are taken from each call's entity, so they don't carry over from the mob to
        // the player.
        assertFalse(chest.getArmorModel(player, null, 1).field_78117_n);
    }

    @Test
    void armorTextureUsesTypeSheetAndDamagedPastHalf() {
        ArmorBase chest = item("naruto01Chest");
        // Damage 80 of 160 is exactly half and keeps the plain sheet; 81 passes half and switches
        // to _dam.
        assertEquals("narutoclothes:armor/naruto01_1jbra.png", chest.getArmorTexture(new ItemStack(chest, 1, 80), null, 1, null));
        assertEquals("narutoclothes:armor/naruto01_1jbra_dam.png", chest.getArmorTexture(new ItemStack(chest, 1, 81), null, 1, null));
        // The sheet number follows the slot argument, 2 here, not the stack, which holds the
        // chest.
        assertEquals("narutoclothes:armor/naruto01_2jbra.png", item("naruto01Leg").getArmorTexture(new ItemStack(chest, 1, 0), null, 2, null));
    }

    @Test
    void registersItsIconUnderTheModsDomain() {
        StringBuilder asked = new StringBuilder();
        // The lambda acts as the icon register: it records each name asked for and returns an icon
        // named by it.
        item("sasuke02Head").func_94581_a(name -> {
            asked.append(name);
            return () -> name;
        });
        assertEquals("narutoclothes:item.sasuke02Head", asked.toString());
    }
}
