/*
 * On the client, marks a wall jump as granted in WallJumpHandler.request when the server allows
 * it. It always clears waiting and sends no response.
 */
package br.dev.brunoxkk0.narutomoves.network.handlers;

import br.dev.brunoxkk0.narutomoves.core.WallJumpHandler;
import br.dev.brunoxkk0.narutomoves.network.messages.StaminaCostMessageReply;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** Client-side handler for stamina-cost validation replies. */
public class StaminaCostReplyHandler implements IMessageHandler<StaminaCostMessageReply, IMessage> {



    @Override
    public IMessage onMessage(StaminaCostMessageReply message, MessageContext ctx) {

        if(message.isAllowed()) {
            WallJumpHandler.request.set(true);
        }
        // waiting is cleared on both outcomes, so a denial also ends the pending state.
        WallJumpHandler.waiting.set(false);

        return null;
    }
}
