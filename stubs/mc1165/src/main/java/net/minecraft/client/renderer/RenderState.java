// Stand-in for Minecraft 1.16.5's RenderState: named states that only carry their settings (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderState {
    protected final String name;

    public RenderState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class TransparencyState extends RenderState {
        /**
         * Setup and clear are dropped here, while Minecraft runs them as the render type is set up
         * and cleared.
         */
        public TransparencyState(String name, Runnable setup, Runnable clear) {
            super(name);
        }
    }

    public static class TextureState extends RenderState {
        /**
         * The texture only names the state here, while Minecraft binds it on setup.
         */
        public TextureState(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture[" + texture + "]");
        }
    }

    public static class DiffuseLightingState extends RenderState {
        public DiffuseLightingState(boolean enabled) {
            super("diffuse_lighting");
        }
    }

    public static class AlphaState extends RenderState {
        public AlphaState(float cutoff) {
            super("alpha");
        }
    }

    public static class CullState extends RenderState {
        public CullState(boolean enabled) {
            super("cull");
        }
    }

    public static class LightmapState extends RenderState {
        public LightmapState(boolean enabled) {
            super("lightmap");
        }
    }

    public static class OverlayState extends RenderState {
        public OverlayState(boolean enabled) {
            super("overlay");
        }
    }

    public static class WriteMaskState extends RenderState {
        public WriteMaskState(boolean color, boolean depth) {
            super("write_mask");
        }
    }
}
