// Stand-in for Pixelmon's graphics settings: only the global sprite toggle.
package com.pixelmonmod.pixelmon.api.config;

public class GraphicsConfig {
    private boolean globalSpriteToggle;

    public boolean isGlobalSpriteToggle() {
        return globalSpriteToggle;
    }

    public void setGlobalSpriteToggle(boolean globalSpriteToggle) {
        this.globalSpriteToggle = globalSpriteToggle;
    }
}
