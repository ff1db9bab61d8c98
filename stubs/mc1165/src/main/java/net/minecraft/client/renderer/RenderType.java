// Stand-in for Minecraft 1.16.5's RenderType: a named vertex format and state set whose setup runs each state's.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType extends RenderState {
    public final VertexFormat format;
    public final State state;

    private RenderType(String name, VertexFormat format, State state) {
        super(name, () -> state.states.forEach(RenderState::func_228547_a_), () -> state.states.forEach(RenderState::func_228549_b_));
        this.format = format;
        this.state = state;
    }

    public static RenderType func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, State state) {
        return new RenderType(name, format, state);
    }

    public static final class State {
        public final List<RenderState> states;
        public final boolean outline;

        private State(List<RenderState> states, boolean outline) {
            this.states = states;
            this.outline = outline;
        }

        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static class Builder {
            private final List<RenderState> states = new ArrayList<>();

            private Builder add(RenderState state) {
                states.add(state);
                return this;
            }

            public Builder func_228724_a_(TextureState state) {
                return add(state);
            }

            public Builder func_228726_a_(TransparencyState state) {
                return add(state);
            }

            public Builder func_228716_a_(DiffuseLightingState state) {
                return add(state);
            }

            public Builder func_228713_a_(AlphaState state) {
                return add(state);
            }

            public Builder func_228714_a_(CullState state) {
                return add(state);
            }

            public Builder func_228719_a_(LightmapState state) {
                return add(state);
            }

            public Builder func_228722_a_(OverlayState state) {
                return add(state);
            }

            public Builder func_228727_a_(WriteMaskState state) {
                return add(state);
            }

            public State func_228728_a_(boolean outline) {
                return new State(states, outline);
            }
        }
    }
}
