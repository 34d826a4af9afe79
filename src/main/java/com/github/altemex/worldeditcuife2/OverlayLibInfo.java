/*
 * Holds fixed id, name and version strings behind static getters, also readable directly by
 * subclasses and the package.
 */
package com.github.altemex.worldeditcuife2;

public class OverlayLibInfo {

	protected static final String MODID = "overlaylib";
	protected static final String NAME = "OverlayLib";
	protected static final String VERSION = "1.11.2-1.0.0-SNAPSHOT";

	public static String getModId() {
		return MODID;
	}

	public static String getModName() {
		return NAME;
	}

	public static String getVersion() {
		return VERSION;
	}

}
