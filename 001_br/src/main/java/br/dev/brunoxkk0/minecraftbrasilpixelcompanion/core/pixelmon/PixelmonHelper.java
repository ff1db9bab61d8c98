/*
 * Replaces the nickname of each given battle client data entry with its species' localized name.
 * Null entries and entries without a species are skipped, and a null array does nothing.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.pixelmon;

import com.pixelmonmod.pixelmon.client.gui.battles.PixelmonClientData;

public class PixelmonHelper {

    public static void removeNicknames(PixelmonClientData ...pixelmonData) {
        if(pixelmonData == null) return;

        for (PixelmonClientData pixelmonClientData : pixelmonData) {
            if(pixelmonClientData != null && pixelmonClientData.species != null) {
                pixelmonClientData.nickname = pixelmonClientData.species.getLocalizedName();
            }
        }
    }

}
