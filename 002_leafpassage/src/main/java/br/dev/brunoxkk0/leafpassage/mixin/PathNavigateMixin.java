/*
 * Applies the same leaf-to-Blocks.field_150350_a substitution to the getBlock calls in
 * isPositionClear and isSafeToStandAt, so navigation checks judge leaf cells the way
 * PathFinderMixin makes path finding judge them.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(PathNavigate.class)
public class PathNavigateMixin {

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;getBlock(III)Lnet/minecraft/block/Block;"
            )},
            method = { "isPositionClear", "isSafeToStandAt" },
            require = 2
    )
    private Block leafpassage$excludeLeafFromNavigation(World world, int x, int y, int z, Operation<Block> original) {
        Block block = original.call(world, x, y, z);
        return LeafPassage.isPassableLeaf(block, world, x, y, z) ? Blocks.field_150350_a : block;
    }
}
