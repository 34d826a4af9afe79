/*
 * Creates five static key bindings in one category, with default keys J, K, N, M and O, and passes
 * each to the Forge client registry when register is called.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * The mod's key bindings; the controls screen shows them under the mod's category.
 */
public class ModKeybindings {
	/**
	 * Translation key for the category heading; each binding's name below is a translation key as
	 * well.
	 */
	private static final String CATEGORY = "key.categories.worldeditcuife2";

	public static KeyBinding cycleSelectionKey = new KeyBinding("key.worldeditcuife2.cycleSelection", Keyboard.KEY_J, CATEGORY);
	public static KeyBinding renderModeKey = new KeyBinding("key.worldeditcuife2.renderMode", Keyboard.KEY_K, CATEGORY);
	public static KeyBinding hudModeKey = new KeyBinding("key.worldeditcuife2.hudMode", Keyboard.KEY_N, CATEGORY);
	public static KeyBinding toggleRendererKey = new KeyBinding("key.worldeditcuife2.toggleRenderer", Keyboard.KEY_M, CATEGORY);
	public static KeyBinding openConfigKey = new KeyBinding("key.worldeditcuife2.openConfig", Keyboard.KEY_O, CATEGORY);

	/**
	 * Registers the bindings in the order the fields declare them; the bindings exist as fields
	 * before this runs.
	 */
	public static void register() {
		ClientRegistry.registerKeyBinding(cycleSelectionKey);
		ClientRegistry.registerKeyBinding(renderModeKey);
		ClientRegistry.registerKeyBinding(hudModeKey);
		ClientRegistry.registerKeyBinding(toggleRendererKey);
		ClientRegistry.registerKeyBinding(openConfigKey);
	}
}
