package com.github.altemex.worldeditcuife2;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's start: loads the settings, then registers the key bindings, the event handlers and
 * the CUI channel.
 */
@Mod(modid = "worldeditcuife2", clientSideOnly = true)
public class ClientMod {

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Reading CuiConfig loads the settings file, or creates it.
		ModLogger.setDebug(CuiConfig.debug);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) throws Exception {
		ModKeybindings.register();
		MinecraftForge.EVENT_BUS.register(new CuiCommandHandler());
		MinecraftForge.EVENT_BUS.register(new WorldJoinHandler());
		MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
		MinecraftForge.EVENT_BUS.register(new RenderEventHandler());
		MinecraftForge.EVENT_BUS.register(new ConfigChangeHandler());
		PacketRegistry.register(CuiMessagePacket.class);
	}
}
