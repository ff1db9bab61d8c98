// Stand-in for Pixelmon's BattleScreen: each frame draws the battle manager's current mode.
package com.pixelmonmod.pixelmon.client.gui.battles;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.api.battles.BattleMode;

import net.minecraft.client.gui.screen.Screen;

public class BattleScreen extends Screen {
    public ClientBattleManager bm;
    public BattleMode drawnMode;

    public BattleScreen(ClientBattleManager bm) {
        this.bm = bm;
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        drawnMode = bm.getMode();
    }
}
