/*
 * Changes the name label that AbstractPokemonRenderer.renderLabel draws above a Pokémon. Its call
 * to Pokemon.getDisplayNameWithRibbon is replaced by PokedexCatchIndicator.withCaughtIcon. The
 * redirect takes the Pokémon the call was made on as its only parameter, because the target method
 * has no arguments.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.client.ui;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.pokedex.client.PokedexCatchIndicator;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.client.render.entity.renderers.AbstractPokemonRenderer;

import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = AbstractPokemonRenderer.class, remap = false)
public abstract class PokemonNameCatchIndicatorMixin {

    @Redirect(
            method = "renderLabel(Lcom/pixelmonmod/pixelmon/entities/pixelmon/AbstractClientEntity;Lcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;IZ)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/pixelmonmod/pixelmon/api/pokemon/Pokemon;getDisplayNameWithRibbon()Lnet/minecraft/util/text/ITextComponent;"
            ),
            remap = false
    )
    private ITextComponent minecraftbrasilpixelcompanion$addCaughtIcon(final Pokemon pokemon) {
        // Whatever component this returns is the label text; getDisplayNameWithRibbon runs only if
        // withCaughtIcon calls it itself.
        return PokedexCatchIndicator.withCaughtIcon(pokemon);
    }
}
