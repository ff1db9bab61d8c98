// Stand-in for Minecraft 1.16.5's Screen.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class Screen {
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }
}
