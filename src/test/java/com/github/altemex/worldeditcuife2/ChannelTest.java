/*
 * Launches a game in a temporary directory once and registers a listener on the Forge event bus
 * that collects every CuiCommandEvent. The first test checks that server text arrives as a command
 * name and its parameters. The second checks that the handshake leaves on the WECUI client channel
 * addressed to the server. The third checks that PacketRegistry rejects both a second class
 * declaring WECUI and a class with no channel annotation.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLOutboundHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.common.network.FMLEmbeddedChannel;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plugin channel that the start registers for CuiMessagePacket.
 */
class ChannelTest {
    @TempDir
    static File game;

    /**
     * Static and never cleared; the first test reads it by index from 0.
     */
    static final List<CuiCommandEvent> received = new ArrayList<>();

    public static class Listener {
        @SubscribeEvent
        public void onCommand(CuiCommandEvent event) {
            received.add(event);
        }
    }

    /**
     * Packet with no payload and no handling, so the two subclasses differ only in whether they
     * carry a channel annotation.
     */
    public abstract static class EmptyPacket<T extends NetworkMessage<T>> extends NetworkMessage.ServerSideMessage<T> {
        @Override
        public void read(PacketBuffer buffer) {
        }

        @Override
        public void write(PacketBuffer buffer) {
        }

        @Override
        public void handle(EntityPlayer player, Side side) {
        }
    }

    @NetworkChannel.CuiChannel(name = "WECUI")
    public static class OtherPacket extends EmptyPacket<OtherPacket> {
    }

    public static class UndeclaredPacket extends EmptyPacket<UndeclaredPacket> {
    }

    @BeforeAll
    static void start() throws Exception {
        Main.launch(game);
        MinecraftForge.EVENT_BUS.register(new Listener());
    }

    @Test
    void serverTextArrivesAsCommandAndParams() throws Exception {
        // Each text is split on '|': the first part becomes the command name and the rest become
        // the params.
        Main.run("server s|cuboid");
        Main.run("server mm|0|255");
        Main.run("server u");

        assertEquals("s", received.get(0).getCommandName());
        assertArrayEquals(new String[] {"cuboid"}, received.get(0).getParams());
        assertEquals("mm", received.get(1).getCommandName());
        assertArrayEquals(new String[] {"0", "255"}, received.get(1).getParams());
        // A bare name gives an empty params array, not null.
        assertArrayEquals(new String[0], received.get(2).getParams());
    }

    @Test
    void handshakeReachesTheServerSide() {
        CuiMessagePacket.sendHandshake();

        FMLEmbeddedChannel client = NetworkRegistry.INSTANCE.getChannel("WECUI", Side.CLIENT);
        // readOutbound takes the packet that the send left in the embedded channel's outbound
        // queue.
        FMLProxyPacket sent = (FMLProxyPacket) client.readOutbound();
        assertEquals("v|3", sent.payload().toString(StandardCharsets.UTF_8));
        assertEquals(FMLOutboundHandler.OutboundTarget.TOSERVER, client.attr(FMLOutboundHandler.FML_MESSAGETARGET).get());
    }

    @Test
    void aChannelTakesOneDeclaredMessageClass() {
        // WECUI is already bound to CuiMessagePacket by the start.
        assertThrows(RuntimeException.class, () -> PacketRegistry.register(OtherPacket.class));
        // This class has no CuiChannel annotation at all.
        assertThrows(RuntimeException.class, () -> PacketRegistry.register(UndeclaredPacket.class));
    }
}
