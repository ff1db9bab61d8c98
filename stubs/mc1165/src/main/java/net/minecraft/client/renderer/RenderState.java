// Stand-in for Minecraft 1.16.5's RenderState: named setup and clear steps.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderState {
    protected final String name;
    private final Runnable setup;
    private final Runnable clear;

    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    public void func_228547_a_() {
        setup.run();
    }

    public void func_228549_b_() {
        clear.run();
    }

    @Override
    public String toString() {
        return name;
    }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    /** The states below only carry their settings: the stand-in draws nothing. */
    public static class Flag extends RenderState {
        Flag(String name, Object value) {
            super(name + "[" + value + "]", () -> { }, () -> { });
        }
    }

    public static class TextureState extends Flag {
        public final ResourceLocation texture;

        public TextureState(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", texture);
            this.texture = texture;
        }
    }

    public static class DiffuseLightingState extends Flag {
        public DiffuseLightingState(boolean enabled) {
            super("diffuse_lighting", enabled);
        }
    }

    public static class AlphaState extends Flag {
        public AlphaState(float cutoff) {
            super("alpha", cutoff);
        }
    }

    public static class CullState extends Flag {
        public CullState(boolean enabled) {
            super("cull", enabled);
        }
    }

    public static class LightmapState extends Flag {
        public LightmapState(boolean enabled) {
            super("lightmap", enabled);
        }
    }

    public static class OverlayState extends Flag {
        public OverlayState(boolean enabled) {
            super("overlay", enabled);
        }
    }

    public static class WriteMaskState extends Flag {
        public WriteMaskState(boolean color, boolean depth) {
            super("write_mask", color + "," + depth);
        }
    }
}
