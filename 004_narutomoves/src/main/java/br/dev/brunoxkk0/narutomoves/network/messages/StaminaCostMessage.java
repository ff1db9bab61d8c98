package br.dev.brunoxkk0.narutomoves.network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Network message used to ask the server whether a mobility action is allowed. */
public class StaminaCostMessage implements IMessage {
    /**
     * No payload: the server takes the sender from the connection.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

}
