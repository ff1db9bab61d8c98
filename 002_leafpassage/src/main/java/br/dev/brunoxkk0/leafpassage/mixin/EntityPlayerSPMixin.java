/*
 * Makes isBlockTranslucent on the client player see each passable leaf as Blocks.field_150350_a,
 * while other blocks reach it unchanged. With require 1, loading fails if its getBlock call is
 * missing.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EntityPlayerSP.class)
public class EntityPlayerSPMixin {

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;getBlock(III)Lnet/minecraft/block/Block;"
            )},
            method = { "isBlockTranslucent" },
            require = 1
    )
    private Block leafpassage$excludeLeafFromPushOut(World world, int x, int y, int z, Operation<Block> original) {
        Block block = original.call(world, x, y, z);
        // The block is still fetched through the original call, so only the value
        // isBlockTranslucent receives changes, not the world.
        return LeafPassage.isPassableLeaf(block, world, x, y, z) ? Blocks.field_150350_a : block;
    }
}
