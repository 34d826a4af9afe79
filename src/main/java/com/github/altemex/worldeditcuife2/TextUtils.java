/*
 * Font measuring helpers: the widest of several strings, and trimming a string to a width with
 * "..." on the end.
 */
package com.github.altemex.worldeditcuife2;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

public class TextUtils {

    public static int getMaxWidth(FontRenderer font, List<String> strings) {
        int max = 0;
        for (String s : strings) {
            int width = font.func_78256_a(s);
            if (width > max) {
                max = width;
            }
        }
        // Stays 0 for an empty list.
        return max;
    }

    public static String trimToWidth(FontRenderer font, String string, int maxWidth) {
        int stringWidth = font.func_78256_a(string);
        int ellipsisWidth = font.func_78256_a("...");
        // Strings no wider than the ellipsis are left as they are. With maxWidth 50, a string 80
        // wide and an ellipsis 9 wide, func_78269_a gets 50 - 9 = 41, trailing spaces are dropped
        // and "..." is added.
        if (stringWidth > maxWidth && stringWidth > ellipsisWidth) {
            return font.func_78269_a(string, maxWidth - ellipsisWidth).trim() + "...";
        } else {
            return string;
        }
    }

    private TextUtils() {
    }
}
