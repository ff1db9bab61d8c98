/*
 * Carries a single water-walk flag as one boolean. The empty constructor exists so the receiver
 * can fill the message through fromBytes.
 */
package br.dev.brunoxkk0.narutomoves.network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Network message carrying the water-walk state. */
public class WaterWalkMessage implements IMessage {

    private boolean state;

    public WaterWalkMessage(){}

    public WaterWalkMessage(boolean state){
        this.state = state;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.state = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.state);
    }

    public boolean isState() {
        return state;
    }
}
