package com.github.altemex.worldeditcuife2;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;
import io.netty.util.AttributeKey;

import java.util.List;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/**
 * Turns messages into plugin-channel packets and back. The payload is the message's own bytes
 * alone, with no discriminator, so a channel carries one message class per side.
 */
@ChannelHandler.Sharable
public abstract class MessageCodecBase<A> extends MessageToMessageCodec<FMLProxyPacket, A>
{
    /**
     * The message class that a channel decodes its payloads into
     */
    static final AttributeKey<Class<?>> MESSAGE_CLASS = AttributeKey.valueOf("worldeditcuife2:messageClass");

    public abstract void encode(ChannelHandlerContext ctx, A msg, ByteBuf target) throws Exception;

    public abstract void decode(ChannelHandlerContext ctx, ByteBuf source, A msg) throws Exception;

    @Override
    protected void encode(ChannelHandlerContext ctx, A msg, List<Object> out) throws Exception
    {
        ByteBuf buffer = Unpooled.buffer();
        encode(ctx, msg, buffer);
        out.add(new FMLProxyPacket(new PacketBuffer(buffer), ctx.channel().attr(NetworkRegistry.FML_CHANNEL).get()));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void decode(ChannelHandlerContext ctx, FMLProxyPacket packet, List<Object> out) throws Exception
    {
        ByteBuf payload = packet.payload();
        // A buffer of exactly the payload's bytes, since a message may read the whole backing array.
        byte[] bytes = new byte[payload.readableBytes()];
        payload.getBytes(payload.readerIndex(), bytes);
        A msg = (A) ctx.channel().attr(MESSAGE_CLASS).get().newInstance();
        decode(ctx, Unpooled.wrappedBuffer(bytes), msg);
        out.add(msg);
    }
}
