/*
 * Removes collision for passable leaves. In getCollidingBoundingBoxes and func_147461_a, the call
 * that adds a block's boxes to the list runs only when this condition allows it.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(World.class)
public class WorldMixin {

    @WrapWithCondition(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/block/Block;addCollisionBoxesToList(Lnet/minecraft/world/World;IIILnet/minecraft/util/AxisAlignedBB;Ljava/util/List;Lnet/minecraft/entity/Entity;)V"
            )},
            method = { "getCollidingBoundingBoxes", "func_147461_a" },
            require = 2
    )
    private boolean leafpassage$keepCollision(Block block, World world, int x, int y, int z, AxisAlignedBB mask, List<AxisAlignedBB> collisions, Entity entity) {
        // Returning false skips addCollisionBoxesToList entirely, so that cell adds no boxes to
        // collisions; require 2 needs both targets to be wrapped.
        return !LeafPassage.isPassableLeaf(block, world, x, y, z);
    }
}
