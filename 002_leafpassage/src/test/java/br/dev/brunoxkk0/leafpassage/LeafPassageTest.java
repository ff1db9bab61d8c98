/*
 * Checks the leaf-passage mixins on test doubles of the game. Entities move through leaves without
 * colliding, falling players are slowed, with a rustle sound on the server only, and nothing
 * suffocates or is pushed out inside leaves. Mobs plan paths through leaves, hostile mobs cannot
 * see a player wholly inside leaves yet keep chasing a target they already have, and findLeaf and
 * isFullyHiddenInLeaves look only at cells the box overlaps. Worlds start with a stone floor at y
 * 63 spanning x -2 to 6 and z -1 to 1, so entities stand at y 64.
 */
package br.dev.brunoxkk0.leafpassage;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Arrays;

import launcher.MixinLauncher;
import launcher.MixinTestExtension;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Runs on classes defined by the mixin launcher, so every game class here has the mod's mixins applied. */
@ExtendWith(MixinTestExtension.class)
class LeafPassageTest {

    /**
     * Both corners are inclusive, so fill(w, b, 0, 64, 0, 0, 65, 0) sets a two-block column.
     */
    static void fill(World world, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    world.func_147449_b(x, y, z, block);
    }

    static World world(boolean remote) {
        World world = new World(remote);
        fill(world, Blocks.field_150348_b, -2, 63, -1, 6, 63, 1);
        return world;
    }

    /**
     * An anonymous subclass gives a plain hostile mob, placed on the floor at (x, 64, 0.5).
     */
    static EntityMob mob(World world, double x) {
        EntityMob mob = new EntityMob(world) {};
        mob.func_70107_b(x, 64, 0.5);
        return mob;
    }

    @Test
    void startAppliesEveryMixin() throws Exception {
        Loader.load(LeafPassage.class, Side.CLIENT, new File("target/run"));
        // Loading the mod on the client side must leave all eight mixins applied.
        assertEquals(8, MixinLauncher.applyAll().size());
    }

    @Test
    void leavesHaveNoCollision() {
        World world = world(false);
        fill(world, Blocks.field_150362_t, 0, 64, 0, 0, 65, 0);
        EntityMob mob = mob(world, 0.5);
        // Starting at y 66 and moving down 3 passes through the leaves at y 64 and 65 and stops on
        // the stone at 64, with no leaf collision boxes found.
        mob.func_70107_b(0.5, 66, 0.5);
        mob.moveEntity(0, -3, 0);
        assertEquals(64, mob.field_70163_u, 1e-9);
        assertTrue(world.func_147461_a(AxisAlignedBB.func_72330_a(0, 64, 0, 1, 66, 1)).isEmpty());
    }

    /** Falls half a block inside a column of leaves; gives the motion left. */
    static double fall(Entity entity) {
        // Fills a leaf column from y 64 to 70 and starts the entity at 69 with a vertical motion
        // of -0.5 before moving it down half a block.
        fill(entity.field_70170_p, Blocks.field_150362_t, 0, 64, 0, 0, 70, 0);
        entity.func_70107_b(0.5, 69, 0.5);
        entity.field_70181_x = -0.5;
        entity.moveEntity(0, -0.5, 0);
        return entity.field_70181_x;
    }

    @Test
    void fallingThroughLeavesRustlesAndBrakesOnlyFallingPlayers() {
        World world = world(false);
        EntityPlayerMP player = new EntityPlayerMP(world, "p");
        // A falling player's motion is halved from -0.5 to -0.25 and one step.grass sound is
        // played.
        assertEquals(-0.25, fall(player), 1e-9);
        assertEquals(Arrays.asList("step.grass 0.25 1.0"), world.sounds);
        // A second fall within five ticks adds no sound; advancing the tick count by five lets the
        // next one play.
        player.moveEntity(0, -0.5, 0);
        assertEquals(1, world.sounds.size(), "at most every 5 ticks");
        player.field_70173_aa += 5;
        player.moveEntity(0, -0.5, 0);
        assertEquals(2, world.sounds.size());

        // Moving up, or falling while flying, leaves the motion at -0.5.
        player.field_70181_x = -0.5;
        player.moveEntity(0, 0.3, 0);
        assertEquals(-0.5, player.field_70181_x, "moving up");
        player.field_71075_bZ.field_75100_b = true;
        player.moveEntity(0, -0.3, 0);
        assertEquals(-0.5, player.field_70181_x, "flying");

        // The client player is slowed as well, but its world records no sound.
        World client = world(true);
        assertEquals(-0.25, fall(new EntityPlayerSP(client, "p")), 1e-9);
        assertTrue(client.sounds.isEmpty(), "no sound on the client");
        // A mob falling through the same leaves keeps its -0.5.
        assertEquals(-0.5, fall(mob(world, 0.5)), "non-players are not braked");
    }

    @Test
    void noSuffocationAndNoPushOutInLeaves() {
        World world = world(true);
        fill(world, Blocks.field_150362_t, 0, 64, 0, 0, 65, 0);
        fill(world, Blocks.field_150348_b, 4, 64, 0, 4, 65, 0);
        EntityPlayerSP player = new EntityPlayerSP(world, "p");
        // Inside leaves the player is not in an opaque block, push-out returns false without
        // changing motion, and the leaf cell is not treated as translucent.
        player.func_70107_b(0.5, 64, 0.5);
        assertFalse(player.isEntityInsideOpaqueBlock());
        assertFalse(player.func_145771_j(0.5, 64.5, 0.5));
        assertEquals(0, player.field_70181_x);
        assertFalse(player.isBlockTranslucent(0, 64, 0));

        // The stone column at x 4 gives the opposite result for all three checks.
        player.func_70107_b(4.5, 64, 0.5);
        assertTrue(player.isEntityInsideOpaqueBlock());
        assertTrue(player.func_145771_j(4.5, 64.5, 0.5));
        assertTrue(player.isBlockTranslucent(4, 64, 0));
    }

    @Test
    void mobsPlanAndFollowPathsThroughLeaves() {
        World world = world(false);
        // A two-high leaf wall across the floor at x 2 lies between the mob and its goal.
        fill(world, Blocks.field_150362_t, 2, 64, -1, 2, 65, 1);
        EntityMob mob = mob(world, 0.5);
        // The path finder's result for the leaf cell at (2, 64, 0) must be 1.
        assertEquals(1, PathFinder.func_82565_a(mob, 2, 64, 0));
        // A path to a mob at x 4.5 is found and four navigation updates carry the mob there, after
        // which no path remains.
        assertTrue(mob.func_70661_as().func_75497_a(mob(world, 4.5), 1.0));
        for (int i = 0; i < 4; i++)
            mob.func_70661_as().func_75501_e();
        assertEquals(4.5, mob.field_70165_t, 1e-9);
        assertTrue(mob.func_70661_as().func_75500_f());
    }

    /** A player standing in a two-high column of leaves at x. */
    static EntityPlayerMP hiddenPlayer(World world, int x) {
        // The column covers both cells of the player's height, so the player counts as fully
        // hidden.
        fill(world, Blocks.field_150362_t, x, 64, 0, x, 65, 0);
        EntityPlayerMP player = new EntityPlayerMP(world, "p");
        player.func_70107_b(x + 0.5, 64, 0.5);
        return player;
    }

    @Test
    void hostileMobsCannotSeeAPlayerFullyInLeaves() {
        World world = world(false);
        EntityPlayerMP player = hiddenPlayer(world, 0);
        // A hostile mob five blocks away cannot see the hidden player, while the passive creature
        // at the same spot can.
        assertFalse(mob(world, 5.5).canEntityBeSeen(player));
        EntityCreature passive = new EntityCreature(world) {};
        passive.func_70107_b(5.5, 64, 0.5);
        assertTrue(passive.canEntityBeSeen(player), "a passive mob still sees");

        // Replacing the upper leaf with air leaves the player only partly hidden, so the hostile
        // mob sees again.
        world.func_147449_b(0, 65, 0, Blocks.field_150350_a);
        assertTrue(mob(world, 5.5).canEntityBeSeen(player), "only partly in leaves");
    }

    @Test
    void aHostileMobKeepsChasingItsHiddenTarget() {
        World world = world(false);
        EntityPlayerMP player = hiddenPlayer(world, 4);
        EntityMob mob = mob(world, 0.5);
        // With the target already set, target AI continues despite the leaves, and the attack task
        // starts a path toward it.
        mob.func_70624_b(player);
        assertTrue(new EntityAITarget(mob).continueExecuting());
        new EntityAIAttackOnCollide(mob, 1.0).updateTask();
        assertFalse(mob.func_70661_as().func_75500_f(), "chasing");
        // Five rounds of the attack task with a navigation update each reach the player's x of
        // 4.5.
        for (int i = 0; i < 5; i++, mob.func_70661_as().func_75501_e())
            new EntityAIAttackOnCollide(mob, 1.0).updateTask();
        assertEquals(4.5, mob.field_70165_t, 1e-9);
        mob.func_70107_b(0.5, 64, 0.5);

        // Stone replacing the leaves makes target AI stop, since the player is then neither seen
        // nor hidden.
        fill(world, Blocks.field_150348_b, 4, 64, 0, 4, 65, 0);
        assertFalse(new EntityAITarget(mob).continueExecuting(), "a player in stone is neither seen nor hidden");
    }

    @Test
    void leafScansCoverTheBoxsCellsOnly() {
        World world = new World(false);
        // The box from 0 to 1 only touches the leaf cell at x 1 on its face, so no leaf is found;
        // a box from 0.5 to 1.5 overlaps it.
        world.func_147449_b(1, 0, 0, Blocks.field_150362_t);
        assertNull(LeafPassage.findLeaf(world, AxisAlignedBB.func_72330_a(0, 0, 0, 1, 1, 1)), "a face on a whole number");
        assertNotNull(LeafPassage.findLeaf(world, AxisAlignedBB.func_72330_a(0.5, 0, 0, 1.5, 1, 1)));

        world.func_147449_b(0, 0, 0, Blocks.field_150362_t);
        // This box reaches below y 0; findLeaf clamps y to 0 and finds the leaf there, while the
        // hidden check also covers the empty cell below and fails.
        AxisAlignedBB belowZero = AxisAlignedBB.func_72330_a(0, -0.5, 0, 1, 0.9, 1);
        assertNotNull(LeafPassage.findLeaf(world, belowZero), "y clamped");
        assertFalse(LeafPassage.isFullyHiddenInLeaves(world, belowZero), "not clamped");
        // The box from 0 to 2 covers only the two leaf cells, so it is fully hidden.
        assertTrue(LeafPassage.isFullyHiddenInLeaves(world, AxisAlignedBB.func_72330_a(0, 0, 0, 2, 1, 1)));

        // With chunk (0, 0) unloaded, findLeaf finds nothing and the hidden check is false.
        world.unloadedChunks.add(Arrays.asList(0, 0));
        assertNull(LeafPassage.findLeaf(world, AxisAlignedBB.func_72330_a(0, 0, 0, 2, 1, 1)));
        assertFalse(LeafPassage.isFullyHiddenInLeaves(world, AxisAlignedBB.func_72330_a(0, 0, 0, 1, 1, 1)));
    }
}
