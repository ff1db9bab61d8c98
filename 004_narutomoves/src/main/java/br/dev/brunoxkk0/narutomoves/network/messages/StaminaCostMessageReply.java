/*
 * Carries a single allowed flag as one boolean byte. The no-argument constructor lets the network
 * layer build an empty instance and then fill it through fromBytes.
 */
package br.dev.brunoxkk0.narutomoves.network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Server reply confirming or denying a stamina-based mobility action. */
public class StaminaCostMessageReply implements IMessage {

    private boolean allowed;

    public StaminaCostMessageReply(){}

    public StaminaCostMessageReply(boolean allowed){
        this.allowed = allowed;
    }

    public boolean isAllowed(){
        return allowed;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must match toBytes in order and type.
        this.allowed = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(allowed);
    }

}
