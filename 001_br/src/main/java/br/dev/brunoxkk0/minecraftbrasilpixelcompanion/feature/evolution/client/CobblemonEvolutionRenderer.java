package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.client;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.CompanionNetwork;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.network.EvolutionVisualCompletePacket;

import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.client.event.RenderLivingEvent;

/**
 * Plays the evolution visual over Pixelmon entities in the animation stage and tells the server when
 * it has run its length. Client only; the counts are kept per entity id until logout.
 */
public final class CobblemonEvolutionRenderer {

    /**
     * Frames the visual lasts.
     */
    static final int VISUAL_FRAMES = 60;

    private static final Map<Integer, Integer> FRAMES = new HashMap<>();

    private CobblemonEvolutionRenderer() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onRenderLiving(final RenderLivingEvent.Pre<?, ?> event) {
        if (!(event.getEntity() instanceof PixelmonEntity)) {
            return;
        }

        PixelmonEntity entity = (PixelmonEntity) event.getEntity();
        if (entity.evolutionStage != EvolutionStage.PreAnimation) {
            FRAMES.remove(entity.func_145782_y());
            return;
        }

        int frame = FRAMES.merge(entity.func_145782_y(), 1, Integer::sum);
        // The white overlay grows from clear to opaque over the visual's length.
        float progress = Math.min(1.0F, frame / (float) VISUAL_FRAMES);
        LivingRenderer renderer = event.getRenderer();
        renderer.func_217764_d().func_225598_a_(
                event.getMatrixStack(),
                event.getBuffers().getBuffer(CobblemonEvolutionRenderTypes.blended(renderer.func_110775_a(entity))),
                event.getLight(),
                OverlayTexture.field_229196_a_,
                1.0F, 1.0F, 1.0F, progress
        );

        // Sent once, on the frame that completes the visual.
        if (frame == VISUAL_FRAMES) {
            CompanionNetwork.CHANNEL.sendToServer(new EvolutionVisualCompletePacket(entity.func_145782_y()));
        }
    }

    public static void clearTransientState() {
        FRAMES.clear();
    }
}
