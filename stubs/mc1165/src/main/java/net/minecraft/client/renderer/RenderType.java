// Stand-in for Minecraft 1.16.5's RenderType: a named vertex format and state set.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats.VertexFormat;

public class RenderType extends RenderState {
    private RenderType(String name) {
        super(name);
    }

    /**
     * Keeps only the name, dropping format, draw mode, buffer size, sorting and state, which
     * Minecraft's render type uses to draw.
     */
    public static RenderType func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, State state) {
        return new RenderType(name);
    }

    public static final class State {
        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static class Builder {
            public Builder func_228724_a_(TextureState state) {
                return this;
            }

            public Builder func_228726_a_(TransparencyState state) {
                return this;
            }

            public Builder func_228716_a_(DiffuseLightingState state) {
                return this;
            }

            public Builder func_228713_a_(AlphaState state) {
                return this;
            }

            public Builder func_228714_a_(CullState state) {
                return this;
            }

            public Builder func_228719_a_(LightmapState state) {
                return this;
            }

            public Builder func_228722_a_(OverlayState state) {
                return this;
            }

            public Builder func_228727_a_(WriteMaskState state) {
                return this;
            }

            /**
             * Returns an empty State whatever was set, unlike Minecraft, which keeps each state.
             */
            public State func_228728_a_(boolean outline) {
                return new State();
            }
        }
    }
}
