/*
 * Gives players leaf feedback and keeps leaves from harming them. The HEAD and RETURN hooks on
 * moveEntity share leafpassage$movementStart: the first saves the starting box, and the second
 * measures the move, probes the swept path for a leaf, slows falls and plays a throttled rustle.
 * The two wraps keep passable leaves out of isEntityInsideOpaqueBlock and func_145771_j.
 */
package br.dev.brunoxkk0.leafpassage.mixin;

import br.dev.brunoxkk0.leafpassage.LeafPassage;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class EntityMixin {

    /**
     * Tick before which no new rustle plays. It starts at 0, so the first contact can sound at
     * once.
     */
    @Unique
    private int leafpassage$nextRustleTick;

    /**
     * Box saved at HEAD and kept for one moveEntity call; null for non-players and when
     * field_70145_X is true.
     */
    @Unique
    private AxisAlignedBB leafpassage$movementStart;

    @Inject(
            at = {@At("HEAD")},
            method = { "moveEntity" },
            require = 1
    )
    private void leafpassage$recordMovement(double x, double y, double z, CallbackInfo ci) {
        Entity entity = (Entity)(Object)this;
        this.leafpassage$movementStart = entity instanceof EntityPlayer && !entity.field_70145_X ? entity.field_70121_D.func_72329_c() : null;
    }

    @Inject(
            at = {@At("RETURN")},
            method = { "moveEntity" },
            require = 1
    )
    private void leafpassage$rustleAndBrake(double x, double y, double z, CallbackInfo ci) {
        AxisAlignedBB start = this.leafpassage$movementStart;
        // Cleared before any early return so a later call never reuses a stale box. Because only
        // HEAD sets it, and only for players, a non-null value is also why the EntityPlayer cast
        // below holds.
        this.leafpassage$movementStart = null;
        if (start == null) {
            return;
        }
        EntityPlayer player = (EntityPlayer)(Object)this;
        double dx = player.field_70121_D.field_72340_a - start.field_72340_a;
        double dy = player.field_70121_D.field_72338_b - start.field_72338_b;
        double dz = player.field_70121_D.field_72339_c - start.field_72339_c;
        // Moves whose squared length is under 1.0E-6 are ignored; for example, dx 0.0005 alone
        // gives 2.5E-7.
        if (dx * dx + dy * dy + dz * dz < 1.0E-6) {
            return;
        }
        // Probes y, then x, then z, each on a box built from start. The first leaf found picks the
        // sound, and the later probes are skipped.
        Block leaf = LeafPassage.findLeaf(player.field_70170_p, start.func_72321_a(0.0, dy, 0.0));
        if (leaf == null) {
            leaf = LeafPassage.findLeaf(player.field_70170_p, start.func_72325_c(0.0, dy, 0.0).func_72321_a(dx, 0.0, 0.0));
        }
        if (leaf == null) {
            leaf = LeafPassage.findLeaf(player.field_70170_p, start.func_72325_c(dx, dy, 0.0).func_72321_a(0.0, 0.0, dz));
        }
        if (leaf == null) {
            return;
        }
        // Only downward moves with negative field_70181_x, and only when field_75100_b is false,
        // are slowed; for example, -0.4 becomes -0.2.
        if (dy < 0.0 && player.field_70181_x < 0.0 && !player.field_71075_bZ.field_75100_b) {
            player.field_70181_x *= 0.5;
        }
        // Plays only where field_72995_K is false, at most once per 5 ticks: a sound at tick 100
        // sets the next allowed tick to 105.
        if (!player.field_70170_p.field_72995_K && player.field_70173_aa >= this.leafpassage$nextRustleTick) {
            Block.SoundType sound = leaf.field_149762_H;
            player.field_70170_p.func_72956_a(player, sound.func_150498_e(), sound.func_150497_c() * 0.25F, sound.func_150494_d());
            this.leafpassage$nextRustleTick = player.field_70173_aa + 5;
        }
    }

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;getBlock(III)Lnet/minecraft/block/Block;"
            )},
            method = { "isEntityInsideOpaqueBlock" },
            require = 1
    )
    private Block leafpassage$excludeLeafFromSuffocation(World world, int x, int y, int z, Operation<Block> original) {
        // Passable leaves reach isEntityInsideOpaqueBlock as Blocks.field_150350_a; every other
        // block passes through unchanged.
        Block block = original.call(world, x, y, z);
        return LeafPassage.isPassableLeaf(block, world, x, y, z) ? Blocks.field_150350_a : block;
    }

    @WrapOperation(
            at = {@At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;func_147469_q(III)Z"
            )},
            method = { "func_145771_j" },
            require = 7
    )
    private boolean leafpassage$excludeLeafFromPushOut(World world, int x, int y, int z, Operation<Boolean> original) {
        // Wraps all seven func_147469_q calls. A passable leaf answers false without calling the
        // original, and any other cell gets the original answer.
        return !LeafPassage.isPassableLeaf(world.func_147439_a(x, y, z), world, x, y, z) && original.call(world, x, y, z);
    }
}
