// Stand-in for the host: the attribute that tells Forge where an outbound plugin message goes.
package net.minecraftforge.fml.common.network;

import io.netty.util.AttributeKey;

public class FMLOutboundHandler {
    public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = AttributeKey.valueOf("fml:outboundTarget");

    public enum OutboundTarget {
        TOSERVER
    }
}
