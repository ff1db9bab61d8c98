/*
 * Runs wall-jump logic on the client, for the local player only. When the sneak trigger fires next
 * to a block ahead or behind and the jump is ready, it sends a stamina cost request to the server
 * and marks the jump as pending. The jump itself runs only on a tick where the shared request flag
 * is true. This class only ever clears that flag, so the jump waits for other code to set it.
 * While hovering next to a wall, all motion and fall distance are zeroed every tick, so the player
 * clings in place.
 */
package br.dev.brunoxkk0.narutomoves.core;

import br.dev.brunoxkk0.narutomoves.NarutoMoves;
import br.dev.brunoxkk0.narutomoves.extensions.WallJumpProperties;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class WallJumpHandler {

    /**
     * Static flags shared by every instance and readable from any thread. Together they carry a
     * pending request, the waiting state and the wall direction between ticks.
     */
    public static AtomicBoolean request = new AtomicBoolean(false);
    public static AtomicBoolean waiting = new AtomicBoolean(false);
    public static AtomicBoolean back = new AtomicBoolean(false);

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Client world only.
        if(!event.player.field_70170_p.field_72995_K)
            return;

        if(event.phase != TickEvent.Phase.START)
            return;

        // Other players' entities also tick on the client; only the local player may trigger jumps
        // and send requests.
        if(event.player != Minecraft.func_71410_x().field_71439_g)
            return;

        EntityPlayer player = event.player;

        boolean backwards = false;
        WallJumpProperties wallJumpProperties = WallJumpProperties.getInstance(player);

        wallJumpProperties.tick();

        // -1 marks a request in flight. Once waiting is cleared, it returns to 0 so another
        // request can be sent.
        if(!waiting.get() && wallJumpProperties.wallJump == -1) {
            wallJumpProperties.wallJump = 0;
        }

        if(wallJumpProperties.sneakingTrigger(player)) {

            // Short-circuit: the back wall is probed only when no front wall is found, so
            // backwards is true only for a back-only wall.
            if(checkWallInFront(player, wallJumpProperties) || (backwards = checkWallAtBack(player,wallJumpProperties))) {
                if (wallJumpProperties.readyToJump()) {
                    requestJump();
                    wallJumpProperties.wallJump = -1;
                    waiting.set(true);
                    back.set(backwards);
                }
            }
        }

        // getAndSet clears the flag in the same step, so each set request yields exactly one jump.
        if(request.getAndSet(false)) {
            performWallJump(player, back.get());
        }

        // While a jump is active and a wall is adjacent, hover is refreshed to 50 each tick.
        if(wallJumpProperties.isJumping() && (checkWallInFront(player,wallJumpProperties) || checkWallAtBack(player,wallJumpProperties))) {
            wallJumpProperties.hover = 50;
        }

        // Zeroing fall distance too means clinging to a wall also discards any fall height built
        // up before.
        if(wallJumpProperties.isHovering() && !wallJumpProperties.isJumping()) {
            if(checkWallInFront(player,wallJumpProperties) || checkWallAtBack(player,wallJumpProperties)) {
                event.player.field_70181_x = 0;
                event.player.field_70159_w = 0;
                event.player.field_70179_y = 0;
                event.player.field_70143_R = 0;
            }
        }

    }

    private void requestJump() {
        NarutoMoves.DISPATCHER.sendToServer(new StaminaCostMessage());
    }

    /**
     * A cached hit (wallIsValid, set to 10 on each hit) returns true without probing. Example: at
     * yaw 0 the facing is (0, 1); a player at x 10.3, z 5.8 probes x 10.3, z 6.3, which is block
     * (10, y, 6).
     */
    private boolean checkWallInFront(EntityPlayer player, WallJumpProperties wallJumpProperties) {
        if(wallJumpProperties.wallStillValid()) {
            return true;
        }

        float yaw = player.field_70177_z;

        double yawRad = Math.toRadians(yaw);
        double facingX = -Math.sin(yawRad);
        double facingZ = Math.cos(yawRad);

        double checkDistance = 0.5;

        double checkX = player.field_70165_t + facingX * checkDistance;
        // Probes at posY (1.62 above the feet for the client player), half a block ahead.
        double checkY = player.field_70163_u;
        double checkZ = player.field_70161_v + facingZ * checkDistance;

        int blockX = (int) Math.floor(checkX);
        int blockY = (int) Math.floor(checkY);
        int blockZ = (int) Math.floor(checkZ);

        Block block = player.field_70170_p.func_147439_a(blockX, blockY, blockZ);
        // A block counts as a wall when it is non-null and not air, so any solid or non-air block
        // qualifies.
        boolean wallFound = block != null && !block.isAir(player.field_70170_p, blockX, blockY, blockZ);

        if(wallFound) {
            wallJumpProperties.wallIsValid = 10;
        }

        return wallFound;

    }

    /**
     * Mirrors the front probe with the opposite vector and its own cache counter. At yaw 90 the
     * facing is -X, so this probes +X.
     */
    private boolean checkWallAtBack(EntityPlayer player, WallJumpProperties wallJumpProperties) {

        if(wallJumpProperties.wallStillValidB()) {
            return true;
        }

        float yaw = player.field_70177_z;

        double yawRad = Math.toRadians(yaw);
        double facingX = Math.sin(yawRad);
        double facingZ = -Math.cos(yawRad);

        double checkDistance = 0.5;

        double checkX = player.field_70165_t + facingX * checkDistance;
        double checkY = player.field_70163_u;
        double checkZ = player.field_70161_v + facingZ * checkDistance;

        int blockX = (int) Math.floor(checkX);
        int blockY = (int) Math.floor(checkY);
        int blockZ = (int) Math.floor(checkZ);

        Block block = player.field_70170_p.func_147439_a(blockX, blockY, blockZ);

        boolean wallFound = block != null && !block.isAir(player.field_70170_p, blockX, blockY, blockZ);
        if(wallFound) {
            wallJumpProperties.wallIsValidB = 10;
        }

        return wallFound;

    }

    /**
     * Pushes the player away from the wall. A front wall pushes against the facing direction; a
     * back wall flips the vector and pushes along it. Example: at yaw 0 with a front wall, facing
     * (0, 1) gives a horizontal change of (0, -0.8).
     */
    private void performWallJump(EntityPlayer player, boolean back) {
        WallJumpProperties wallJumpProperties = WallJumpProperties.getInstance(player);
        // Clears hover so the freeze in onPlayerTick does not cancel the jump.
        wallJumpProperties.hover = 0;

        float yaw = player.field_70177_z;

        double yawRad = Math.toRadians(yaw);
        double facingX = -Math.sin(yawRad);
        double facingZ = Math.cos(yawRad);

        if(back) {
            facingX = -facingX;
            facingZ = -facingZ;
        }

        double jumpStrengthHorizontal = 0.8;

        double deltaX = -facingX * jumpStrengthHorizontal;
        double deltaZ = -facingZ * jumpStrengthHorizontal;

        player.field_70159_w += deltaX;
        player.field_70179_y += deltaZ;

        // Vertical speed is replaced rather than added to, so any falling speed is discarded.
        player.field_70181_x = 0.8;

        wallJumpProperties.wallJump = 10;

        player.func_85030_a("narutomoves:naruto.jump", 1, 1);
        // Sound and particle are played in the client world, at the player's position.
        player.field_70170_p.func_72869_a("cloud", player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0, 0.0, 0.0);

    }

}
