/*
 * Wraps the getBlock calls in func_82565_a so path finding judges each passable leaf cell as it
 * would judge Blocks.field_150350_a, in line with WorldMixin removing leaf collision.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(PathFinder.class)
public class PathFinderMixin {

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;getBlock(III)Lnet/minecraft/block/Block;"
            )},
            method = { "func_82565_a" },
            require = 4
    )
    private static Block leafpassage$excludeLeafFromPath(World world, int x, int y, int z, Operation<Block> original) {
        Block block = original.call(world, x, y, z);
        return LeafPassage.isPassableLeaf(block, world, x, y, z) ? Blocks.field_150350_a : block;
    }
}
