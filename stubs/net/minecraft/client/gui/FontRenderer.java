// Stand-in for the host: a font with fixed metrics (9 pixels high, 6 pixels a character) that records each string
// it draws in Gui.drawn.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public String func_78269_a(String text, int width) {
        return text.length() * 6 <= width ? text : text.substring(0, Math.max(0, width / 6));
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_78276_b(text, (int) x, (int) y, color);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        Gui.record("text", x, y, x + func_78256_a(text), y + field_78288_b, color, text);
        return x + func_78256_a(text);
    }
}
