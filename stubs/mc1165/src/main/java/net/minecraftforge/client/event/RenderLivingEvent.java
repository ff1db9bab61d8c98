// Stand-in for Forge 1.16.5's RenderLivingEvent: posted before a living entity renders; cancelling skips the render.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    private final T entity;
    private final LivingRenderer<T, M> renderer;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;
    private final int light;

    /**
     * Takes no partial render tick, unlike Forge's constructor, and there is no
     * getPartialRenderTick.
     */
    public RenderLivingEvent(T entity, LivingRenderer<T, M> renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        this.entity = entity;
        this.renderer = renderer;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
        this.light = light;
    }

    public T getEntity() {
        return entity;
    }

    public LivingRenderer<T, M> getRenderer() {
        return renderer;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    public int getLight() {
        return light;
    }

    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Pre(T entity, LivingRenderer<T, M> renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
            super(entity, renderer, matrixStack, buffers, light);
        }
    }
}
