// Stand-in for the host: Forge's channel registry; each new channel gets a client and a server side.
package net.minecraftforge.fml.common.network;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.channel.ChannelHandler;
import io.netty.util.AttributeKey;
import net.minecraftforge.fml.relauncher.Side;

public enum NetworkRegistry {
    INSTANCE;

    public static final AttributeKey<String> FML_CHANNEL = AttributeKey.valueOf("fml:channelName");
    public static final AttributeKey<Side> CHANNEL_SOURCE = AttributeKey.valueOf("fml:channelSource");

    private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new HashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();

    public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
        // Only a name already taken is refused here; Forge's registry also refuses names starting
        // with MC| or FML.
        if (channels.containsKey(name)) {
            throw new RuntimeException("That channel is already registered");
        }
        EnumMap<Side, FMLEmbeddedChannel> result = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
        for (Side side : Side.values()) {
            result.put(side, new FMLEmbeddedChannel(name, side, handlers));
        }
        channels.put(name, result);
        return result;
    }

    public FMLEmbeddedChannel getChannel(String name, Side source) {
        EnumMap<Side, FMLEmbeddedChannel> sides = channels.get(name);
        return sides == null ? null : sides.get(source);
    }
}
