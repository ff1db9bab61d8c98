/*
 * On the client, copies the server's water-walk flag into the local player's WaterWalkProperties
 * as 1 or 0 and sends no response.
 */
package br.dev.brunoxkk0.narutomoves.network.handlers;

import br.dev.brunoxkk0.narutomoves.extensions.WaterWalkProperties;
import br.dev.brunoxkk0.narutomoves.network.messages.WaterWalkMessage;
import br.dev.brunoxkk0.narutomoves.proxy.ClientUtils;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** Client-side handler applying the water-walk state sent by the server. */
public class WaterWalkReplyHandler implements IMessageHandler<WaterWalkMessage, IMessage> {

    @Override
    public IMessage onMessage(WaterWalkMessage message, MessageContext ctx) {

        // The target is always the client's own player from ClientUtils, because the message names
        // no player.
        WaterWalkProperties waterWalkProperties = WaterWalkProperties.getInstance(ClientUtils.getPlayer());
        // Only state changes here; currentState and isDirty are left alone.
        waterWalkProperties.state = (byte) (message.isState() ? 1 : 0);
        return null;
    }
}
