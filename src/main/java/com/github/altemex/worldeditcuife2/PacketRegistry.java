/*
 * Keeps one ChannelDispatcher per channel name, in registration order, and routes each dispatched
 * message through the dispatcher for its channel. register creates an instance of the message
 * class only to read its channel, then registers the class as a handler on the client side, the
 * server side or both.
 */
package com.github.altemex.worldeditcuife2;

import java.util.LinkedHashMap;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;

public class PacketRegistry
{
    private static final LinkedHashMap<String, ChannelDispatcher> dispatchers = new LinkedHashMap<String, ChannelDispatcher>();

    /**
     * Registers a packet for a given channel
     *
     * @param clazz Class of the NetworkMessage
     * @throws Exception
     */
    public static final <T extends NetworkMessage<T> & IMessageHandler<T, IMessage>> void register(Class<T> clazz) throws Exception
    {
        // clazz needs an accessible no-argument constructor, or newInstance throws.
        T newPacket = clazz.newInstance();
        String channel = newPacket.getChannelName();
        if (channel == null || channel.isEmpty())
            throw new RuntimeException("Channel not declared dor class " + clazz.getSimpleName());
        // Each channel takes exactly one message class; registering a second class with the same
        // channel throws.
        if (dispatchers.containsKey(channel))
            throw new RuntimeException("Channel " + channel + " is already registered!");
        ChannelDispatcher dispatcher = new ChannelDispatcher(channel);
        dispatchers.put(channel, dispatcher);
        registerSides(channel, clazz);
    }

    private static final <T extends NetworkMessage<T> & IMessageHandler<T, IMessage>> void registerSides(String channel, Class<T> clazz)
    {
        ChannelDispatcher dispatcher = dispatchers.get(channel);
        // ClientSideMessage is tested first, so a class that implements both marker interfaces is
        // registered for the client side only.
        if (NetworkMessage.ClientSideMessage.class.isAssignableFrom(clazz))
        {
            dispatcher.addHandler(clazz, clazz, Side.CLIENT);
        }
        else if (NetworkMessage.ServerSideMessage.class.isAssignableFrom(clazz))
        {
            dispatcher.addHandler(clazz, clazz, Side.SERVER);
        }
        else
        {
            dispatcher.addHandler(clazz, clazz, Side.CLIENT);
            dispatcher.addHandler(clazz, clazz, Side.SERVER);
        }
    }

    /**
     * Dispatches a message instance on the correct channel
     *
     * @param message NetworkMessage instance
     */
    public static final void dispatch(NetworkMessage message)
    {
        // The channel must be registered first; otherwise get returns null and this call throws
        // NullPointerException.
        dispatchers.get(message.getChannelName()).dispatch(message);
    }
}
