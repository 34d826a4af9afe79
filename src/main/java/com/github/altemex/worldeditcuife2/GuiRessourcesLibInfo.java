/*
 * Holds fixed id, name and version strings behind static getters; the fields are protected, so
 * subclasses and the package can read them directly too.
 */
package com.github.altemex.worldeditcuife2;

public class GuiRessourcesLibInfo {

	protected static final String MODID = "guiressouceslib";
	protected static final String NAME = "GuiRessourcesLib";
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
