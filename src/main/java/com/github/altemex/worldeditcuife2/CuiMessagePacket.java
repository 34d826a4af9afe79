/*
 * A client-side message on the channel named WECUI that carries one text command plus
 * bar-separated parameters, read from and written to raw UTF-8 bytes. On receipt, the text is
 * split into command and params, then handle posts them on the Forge event bus as a
 * CuiCommandEvent. sendHandshake and requestCui are the outgoing helpers.
 */
package com.github.altemex.worldeditcuife2;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;

import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@NetworkChannel.CuiChannel(name = "WECUI")
@SideOnly(Side.CLIENT)
public class CuiMessagePacket extends NetworkMessage.ClientSideMessage<CuiMessagePacket> {

	private static String PROTOCOL_VERSION = "3";
	private String command;
	private String[] params;

	public CuiMessagePacket() {
	}

	public CuiMessagePacket(String command) {
		this.command = command;
	}

	public CuiMessagePacket(String command, String... params) {
		this.command = command;
		// Copies the varargs array, so later changes to the caller's array do not reach this
		// message.
		this.params = Arrays.copyOfRange(params, 0, params.length);
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		String message = new String(buffer.array(), Charsets.UTF_8);
		ModLogger.logDebug("Received CUI event from server: " + message);

		// The bar sits in a character class because a bare | is a regex operator. The text p|1|2
		// gives command p and params [1, 2]. The text p| gives no params, since split drops
		// trailing empty strings.
		String[] split = message.split("[|]");
		this.command = split[0];
		this.params = split.length > 1 ? message.substring(command.length() + 1).split("[|]") : new String[0];
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		// The handshake writes v|3. A null or empty params array writes the command alone.
		String message = command + (params != null && params.length > 0 ? "|" + Joiner.on('|').join(params) : "");
		ModLogger.logDebug("Sending CUI event to server: " + message);
		buffer.writeBytes(message.getBytes(Charsets.UTF_8));
	}

	@Override
	public void handle(EntityPlayer player, Side side) {
		// Exceptions from building or posting the event are logged, not rethrown.
		try {
			CuiCommandEvent cmdArgs = new CuiCommandEvent(command, params);
			if (!MinecraftForge.EVENT_BUS.post(cmdArgs)) {
				return;
			}
			return;
		} catch (Exception e) {
			ModLogger.logSevere("Could not handle CUI event " + command + ": " + e);
			return;
		}
	}

	public static void sendHandshake() {
		CuiMessagePacket handShake = new CuiMessagePacket("v", PROTOCOL_VERSION);
		PacketRegistry.dispatch(handShake);
	}

	public static void requestCui() {
		if (Minecraft.func_71410_x().field_71439_g != null) {
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/we cui");
		}
	}
}
