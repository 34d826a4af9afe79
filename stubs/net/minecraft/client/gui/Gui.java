// Stand-in for the host: Minecraft's GUI drawing base. Instead of drawing, each call records what it would put
// on the screen and where, in Gui.drawn; with the scissor test on, what lies wholly outside the box is left out.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class Gui {
    /** One thing drawn on the screen: a rectangle, a gradient, a text or a texture, in screen coordinates. */
    public static final class Drawing {
        public final String kind;
        public final int x;
        public final int y;
        public final int right;
        public final int bottom;
        public final int color;
        public final String text;

        Drawing(String kind, int x, int y, int right, int bottom, int color, String text) {
            int dx = (int) GlStateManager.translation[0];
            int dy = (int) GlStateManager.translation[1];
            this.kind = kind;
            this.x = x + dx;
            this.y = y + dy;
            this.right = right + dx;
            this.bottom = bottom + dy;
            this.color = color;
            this.text = text;
        }

        @Override
        public String toString() {
            String where = x + "," + y + " to " + right + "," + bottom;
            switch (kind) {
                case "text":
                    return "text \"" + text + "\" at " + x + "," + y + String.format(" colour %08x", color);
                case "texture":
                    return "texture " + text + " at " + where;
                default:
                    return kind + " " + where + String.format(" colour %08x", color) + (text == null ? "" : " to " + text);
            }
        }
    }

    /** Everything drawn since the host last cleared the list. */
    public static final List<Drawing> drawn = new ArrayList<Drawing>();

    protected float field_73735_i;

    static void record(String kind, int x, int y, int right, int bottom, int color, String text) {
        Drawing drawing = new Drawing(kind, x, y, right, bottom, color, text);
        // The stand-in's GUI scale is 1: the box is in screen pixels with y counted from the bottom.
        int[] box = GL11.scissorBox;
        int boxBottom = Minecraft.func_71410_x().field_71440_d - box[1];
        if (!GL11.scissorTest || drawing.x < box[0] + box[2] && drawing.right > box[0]
                && drawing.y < boxBottom && drawing.bottom > boxBottom - box[3]) {
            drawn.add(drawing);
        }
    }

    private static String boundTexture() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc.field_71446_o.bound == null ? "#" + GlStateManager.boundTexture : mc.field_71446_o.bound.toString();
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        record("rect", Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), color, null);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        record("gradient", left, top, right, bottom, startColor, String.format("%08x", endColor));
    }

    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, (float) (x - fontRendererIn.func_78256_a(text) / 2), (float) y, color);
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        record("texture", x, y, x + width, y + height, 0, boundTexture());
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        record("texture", x, y, x + width, y + height, 0, boundTexture());
    }
}
