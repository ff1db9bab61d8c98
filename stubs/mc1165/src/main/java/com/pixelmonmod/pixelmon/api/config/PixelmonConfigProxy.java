// Stand-in for Pixelmon's PixelmonConfigProxy: the loaded graphics settings (null before they load).
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonConfigProxy {
    public static Graphics graphics = new Graphics();

    public static Graphics getGraphics() {
        return graphics;
    }

    public static class Graphics {
        private boolean globalSpriteToggle;

        public boolean isGlobalSpriteToggle() {
            return globalSpriteToggle;
        }

        public void setGlobalSpriteToggle(boolean globalSpriteToggle) {
            this.globalSpriteToggle = globalSpriteToggle;
        }
    }
}
