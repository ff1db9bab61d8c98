// Stand-in for Pixelmon's Pokemon renderer: draws the model, then the name label.
package com.pixelmonmod.pixelmon.client.render.entity.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.entities.pixelmon.AbstractClientEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class AbstractPokemonRenderer extends LivingRenderer<PixelmonEntity, EntityModel<PixelmonEntity>> {
    public final List<String> labels = new ArrayList<>();

    public AbstractPokemonRenderer(EntityModel<PixelmonEntity> model) {
        super(model);
    }

    @Override
    public ResourceLocation func_110775_a(PixelmonEntity entity) {
        return new ResourceLocation("pixelmon", "textures/pokemon/" + entity.getPokemon().getSpecies().getName().toLowerCase(Locale.ROOT) + ".png");
    }

    @Override
    public void func_225623_a_(PixelmonEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        super.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffers, light);
        renderLabel(entity, matrixStack, buffers, light, true);
    }

    /**
     * Records the label text in labels instead of drawing it, unlike Pixelmon, which draws the
     * name above the entity.
     */
    public void renderLabel(AbstractClientEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, boolean visible) {
        if (visible)
            labels.add(entity.getPokemon().getDisplayNameWithRibbon().getString());
    }
}
