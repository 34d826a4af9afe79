/*
 * Looks up translations with no format arguments; the two-argument form joins mod id and key with
 * a dot, so "mod" and "title" look up "mod.title".
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.resources.I18n;

public class I18nHelper {
	public static String translate(String key) {
		return I18n.func_135052_a(key, new Object[0]);
	}
	
	public static String translate(String modId, String key) {
		return I18n.func_135052_a(modId + "." +  key, new Object[0]);
	}
}
