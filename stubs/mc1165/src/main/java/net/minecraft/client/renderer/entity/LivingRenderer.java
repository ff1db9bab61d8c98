// Stand-in for Minecraft 1.16.5's LivingRenderer (with Forge's render event): posts RenderLivingEvent.Pre, then draws the model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    private static final RenderType ENTITY_CUTOUT = RenderType.func_228633_a_("entity_cutout", DefaultVertexFormats.field_181704_d, 7, 256, true, false, null);
    protected final M field_77045_g;

    public LivingRenderer(M model) {
        this.field_77045_g = model;
    }

    public M func_217764_d() {
        return field_77045_g;
    }

    /**
     * Posts only Pre and draws the model, with no posing, layers, name tag or Post event, which
     * Minecraft and Forge add.
     */
    public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, matrixStack, buffers, light)))
            return;
        field_77045_g.func_225598_a_(matrixStack, buffers.getBuffer(ENTITY_CUTOUT), light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
