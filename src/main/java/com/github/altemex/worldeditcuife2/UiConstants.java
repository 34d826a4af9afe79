/*
 * Pixel spacings for screen layout. Line spacing adds a tiny gap to a height read once from the
 * client when the class loads.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;

public class UiConstants {
	public static final int LARGE_GAP = 10;
	public static final int SMALL_GAP = 5;
	public static final int TINY_GAP = 2;
	public static final int LINE_HEIGHT = Minecraft.func_71410_x().field_71466_p.field_78288_b;
	public static final int LINE_SPACING = LINE_HEIGHT + TINY_GAP;
	public static final int ROW_HEIGHT = 20;
}
