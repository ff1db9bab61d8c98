/*
 * Keeps each player's water-walk state in sync and applies it. On the server's START phase, a
 * changed or flagged state is sent to that player as a boolean, and the value sent is recorded. On
 * the client's END phase, a player with state 1 who is over water, moving down and not sneaking
 * has the fall stopped and is treated as standing on the surface.
 */
package br.dev.brunoxkk0.narutomoves.core;

import br.dev.brunoxkk0.narutomoves.NarutoMoves;
import br.dev.brunoxkk0.narutomoves.extensions.WaterWalkProperties;
import br.dev.brunoxkk0.narutomoves.network.messages.WaterWalkMessage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class WaterWalkHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent ev) {

        EntityPlayer player = ev.player;
        WaterWalkProperties waterWalkProperties = WaterWalkProperties.getInstance(ev.player);

        if(ev.side == Side.SERVER) {
            if(ev.phase == TickEvent.Phase.START) {

                // currentState holds the value last sent, so any change since then forces a
                // resend.
                if(waterWalkProperties.state != waterWalkProperties.currentState) {
                    waterWalkProperties.isDirty = true;
                }

                if(waterWalkProperties.isDirty) {
                    waterWalkProperties.isDirty = false;
                    // Any nonzero state is sent as true. Recording currentState after sending
                    // stops a resend on the next tick.
                    NarutoMoves.DISPATCHER.sendTo(new WaterWalkMessage(waterWalkProperties.state != 0), (EntityPlayerMP) player);
                    waterWalkProperties.currentState = waterWalkProperties.state;
                }

            }
        }

        // Everything below applies to the client world only.
        if(!ev.player.field_70170_p.field_72995_K)
            return;

        if(ev.phase != TickEvent.Phase.END)
            return;

        // keep the player on top of the water

        if(waterWalkProperties.state != 1)
            return;

        World world = ev.player.field_70170_p;

        // Uses the bottom of the bounding box, so the block checked is the one at the player's
        // feet.
        double y = ev.player.field_70121_D.field_72338_b;
        int blockX = MathHelper.func_76128_c(ev.player.field_70165_t);
        int blockY = MathHelper.func_76128_c(y);
        int blockZ = MathHelper.func_76128_c(ev.player.field_70161_v);

        Block block = world.func_147439_a(blockX, blockY, blockZ);

        // Only downward motion is cancelled. Sneaking skips this, which lets the player sink on
        // purpose.
        if (block.func_149688_o() == Material.field_151586_h && player.field_70181_x < 0.0D && !player.func_70093_af()) {
            // The tiny upward value stops the fall, and marking the player on ground lets them
            // walk and jump as if on a surface.
            player.field_70181_x = 0.0000001D;
            player.field_70122_E = true;
        }

    }

}
