/*
 * Hooks the start of each BattleScreen.render call and passes the screen's battle manager bm to a
 * helper that cleans it up. Because this happens on every frame before drawing, level-up entries
 * queued since the last frame never reach the screen.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.client.ui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.api.battles.BattleMode;
import com.pixelmonmod.pixelmon.client.gui.battles.BattleScreen;
import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Neutralizes Pixelmon's in-battle level-up presentation.
 * <p>
 * It does not calculate experience. Right before rendering it clears the queued level-up list
 * and leaves the level-up mode, returning to the previous mode or the main menu.
 */
@Mixin(value = BattleScreen.class, remap = false)
public abstract class CobblemonExperienceScreenMixin {

    @Inject(method = "render(Lcom/mojang/blaze3d/matrix/MatrixStack;IIF)V", at = @At("HEAD"), remap = true)
    private void minecraftbrasilpixelcompanion$hideExperiencePopup(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks, CallbackInfo callbackInfo) {
        // The cast through Object is needed because, to the Java compiler, this mixin class is not
        // a BattleScreen.
        clearLevelUpPresentation(((BattleScreen) (Object) this).bm);
    }

    @Unique
    private static void clearLevelUpPresentation(final ClientBattleManager battleManager) {
        // With no manager there is no list or mode to reset.
        if (battleManager == null) {
            return;
        }

        if (battleManager.levelUpList != null) {
            battleManager.levelUpList.clear();
        }

        // For example, if the old mode was LEVEL_UP or null, the mode becomes MAIN_MENU. The
        // screen is never put back into LEVEL_UP, which would be cleared again on the next frame.
        if (battleManager.getMode() == BattleMode.LEVEL_UP) {
            BattleMode previousMode = battleManager.getOldMode();
            if (previousMode == null || previousMode == BattleMode.LEVEL_UP) {
                previousMode = BattleMode.MAIN_MENU;
            }

            battleManager.setMode(previousMode);
        }
    }
}
