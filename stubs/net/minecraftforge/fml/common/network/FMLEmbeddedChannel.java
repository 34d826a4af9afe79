// Stand-in for the host: one side of a Forge plugin channel, a netty EmbeddedChannel holding the mod's handlers.
// What the client writes stays in its outbound queue, where the server stand-in reads it; the server's payloads
// are delivered with writeInbound.
package net.minecraftforge.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraftforge.fml.relauncher.Side;

public class FMLEmbeddedChannel extends EmbeddedChannel {
    public FMLEmbeddedChannel(String channelName, Side source, ChannelHandler... handlers) {
        super(handlers);
        attr(NetworkRegistry.FML_CHANNEL).set(channelName);
        attr(NetworkRegistry.CHANNEL_SOURCE).set(source);
    }
}
