package com.github.altemex.worldeditcuife2;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message that owns its wire format and handles itself when it arrives.
 *
 * @param <T> the message class itself
 */
public abstract class NetworkMessage<T extends NetworkMessage<T>> implements IMessage, IMessageHandler<T, IMessage>
{
    public abstract void read(PacketBuffer buffer) throws IOException;

    public abstract void write(PacketBuffer buffer) throws IOException;

    public abstract void handle(EntityPlayer player, Side side);

    /**
     * Returns the channel declared on the class, or null when it declares none
     */
    public String getChannelName()
    {
        NetworkChannel.CuiChannel channel = getClass().getAnnotation(NetworkChannel.CuiChannel.class);
        return channel == null ? null : channel.name();
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        try
        {
            read(new PacketBuffer(buf));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        try
        {
            write(new PacketBuffer(buf));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public IMessage onMessage(T message, MessageContext ctx)
    {
        message.handle(Minecraft.func_71410_x().field_71439_g, ctx.side);
        return null;
    }

    /**
     * A message the server sends to the client
     */
    public abstract static class ClientSideMessage<T extends NetworkMessage<T>> extends NetworkMessage<T>
    {
    }

    /**
     * A message the client sends to the server
     */
    public abstract static class ServerSideMessage<T extends NetworkMessage<T>> extends NetworkMessage<T>
    {
    }
}
