// Stand-in for the host: Minecraft's packet buffer, which wraps a netty ByteBuf. Only the members the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    /** The wrapped buffer; the real class is itself that ByteBuf, the stand-in hands it on. */
    public final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    /** The wrapped buffer's whole backing array, as the real one returns it. */
    public byte[] array() {
        return buf.array();
    }

    public ByteBuf writeBytes(byte[] src) {
        return buf.writeBytes(src);
    }
}
