/*
 * Mod entry point. On FML initialization it registers every item through ItemsRef.init. It also
 * owns the creative tab that each ArmorBase joins, and that tab's icon is the first head item.
 */
package br.dev.brunoxkk0.narutoclothes;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Mod(modid = "narutoclothes", name = "Naruto Clothes")
public class NarutoClothes {

    public static CreativeTabs CreativeTab = new CreativeTabs("NarutoClothes") {
        @Override
        public Item func_78016_d() {
            // Returns chujonin's slot 0 item, which is null until init has run.
            return ItemsRef.ItemsOutfit0[0];
        }
    };

    public static Log logger = LogFactory.getLog(NarutoClothes.class);

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        ItemsRef.init();
    }

}
