/*
 * Delegates both directions to the message itself: encode calls toBytes on the target buffer, and
 * decode fills the given message from the source with fromBytes.
 */
package com.github.altemex.worldeditcuife2;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Simple codec for reading and writing message buffers
 */
public class MessageCodec extends MessageCodecBase<IMessage>
{
    @Override
    public void encode(ChannelHandlerContext ctx, IMessage msg, ByteBuf target) throws Exception
    {
        msg.toBytes(target);
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf source, IMessage msg)
    {
        msg.fromBytes(source);
    }
}
