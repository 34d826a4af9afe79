// Stand-in for the host: which characters may be typed into a text field.
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static boolean func_71566_a(char character) {
        return character != 167 && character >= ' ' && character != 127;
    }
}
