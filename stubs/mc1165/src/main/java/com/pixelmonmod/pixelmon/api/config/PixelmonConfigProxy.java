// Stand-in for Pixelmon's PixelmonConfigProxy: the loaded graphics settings (null before they load).
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonConfigProxy {
    public static GraphicsConfig graphics = new GraphicsConfig();

    public static GraphicsConfig getGraphics() {
        return graphics;
    }
}
