/*
 * Runs on the server for a wall-jump cost request. It reads the sender's "PlayerPersisted"
 * compound and wall-jump properties, and refuses outright when state is 0. Otherwise it computes a
 * level-discounted cost, takes it from the stored "jrmcEnrgy" integer if there is enough, and
 * replies allowed or denied.
 */
package br.dev.brunoxkk0.narutomoves.network.handlers;

import br.dev.brunoxkk0.narutomoves.Config;
import br.dev.brunoxkk0.narutomoves.extensions.WallJumpProperties;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessage;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessageReply;

import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** Validates and consumes stamina for wall-jump requests. */
public class StaminaCostHandler implements IMessageHandler<StaminaCostMessage, StaminaCostMessageReply> {

    @Override
    public StaminaCostMessageReply onMessage(StaminaCostMessage message, MessageContext ctx) {

        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

        NBTTagCompound compound = player.getEntityData().func_74775_l("PlayerPersisted");
        WallJumpProperties wallJumpProperties = WallJumpProperties.getInstance(player);

        // A zero state denies the request before any stamina is read or changed.
        if(wallJumpProperties.state == 0) return new StaminaCostMessageReply(false);

        String ENERGY_KEY = "jrmcEnrgy";
        int currentStamina = compound.func_74762_e(ENERGY_KEY);

        // Each level lowers the base cost by Config.baseDiscount (10% by default)
        int currentCost = (int) (Config.baseCost * (1 - Math.min(1, (wallJumpProperties.level * Config.baseDiscount))));

        // Example: baseCost 100, discount 0.1, level 3 gives 100 * (1 - 0.3) = 70. Math.min caps
        // the discount at 1, so from level 10 on the cost is 0. The int cast truncates fractions.
        if(currentStamina >= currentCost) {

            // The check above already ensures the result is at least 0, so Math.max never changes
            // the value here.
            compound.func_74768_a(ENERGY_KEY, Math.max(0, currentStamina - currentCost));

            return new StaminaCostMessageReply(true);
        }

        return new StaminaCostMessageReply(false);
    }

}
