/*
 * Builds and caches one blended render type per texture for the evolution effect. blended returns
 * the cached type or creates one with standard alpha blending and alpha testing at 0.01. The type
 * turns off diffuse lighting, culling, lightmap and overlay, and writes both colour and depth.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

final class CobblemonEvolutionRenderTypes {

    /**
     * Gains one entry per distinct texture and is never cleared.
     */
    private static final Map<ResourceLocation, RenderType> BLENDED = new HashMap<>();

    private CobblemonEvolutionRenderTypes() {
    }

    static RenderType blended(ResourceLocation texture) {
        return BLENDED.computeIfAbsent(texture, CobblemonEvolutionRenderTypes::createBlended);
    }

    private static RenderType createBlended(ResourceLocation texture) {
        // The setup lambda enables blending. The clear lambda disables it and restores the default
        // blend function, so later draws are not left in blended state.
        RenderState.TransparencyState transparency = new RenderState.TransparencyState(
                "cobblemon_evolution_blend",
                () -> {
                    RenderSystem.enableBlend();
                    RenderSystem.defaultBlendFunc();
                },
                () -> {
                    RenderSystem.disableBlend();
                    RenderSystem.defaultBlendFunc();
                }
        );

        RenderType.State state = RenderType.State.func_228694_a_()
                .func_228724_a_(new RenderState.TextureState(texture, true, false))
                .func_228726_a_(transparency)
                .func_228716_a_(new RenderState.DiffuseLightingState(false))
                .func_228713_a_(new RenderState.AlphaState(0.01F))
                .func_228714_a_(new RenderState.CullState(false))
                .func_228719_a_(new RenderState.LightmapState(false))
                .func_228722_a_(new RenderState.OverlayState(false))
                .func_228727_a_(new RenderState.WriteMaskState(true, true))
                .func_228728_a_(false);

        // The name combines a fixed prefix with the texture path. The quad mode 7 and the 4096
        // buffer size are passed with the vertex format.
        return RenderType.func_228633_a_(
                "minecraftbrasilpixelcompanion_evolution_" + texture.func_110623_a(),
                DefaultVertexFormats.field_181704_d,
                7,
                4096,
                false,
                true,
                state
        );
    }
}
