// Stand-in for the host: Minecraft's tessellator. Instead of drawing, each draw() records a draw call: GL mode,
// vertex format, vertices, and the GL state it would be drawn with (colour, line width, depth function).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final class DrawCall {
        public final int mode;
        public final String format;
        /** x, y, z, then r, g, b, a (NaN without a colour per vertex). */
        public final List<double[]> vertices;
        public final float[] color;
        public final float lineWidth;
        public final int depthFunc;

        DrawCall(int mode, String format, List<double[]> vertices) {
            this.mode = mode;
            this.format = format;
            this.vertices = vertices;
            this.color = GlStateManager.color.clone();
            this.lineWidth = GL11.lineWidth;
            this.depthFunc = GlStateManager.depthFunc;
        }
    }

    private static final Tessellator INSTANCE = new Tessellator();
    /** Every draw call since the host last cleared the list. */
    public static final List<DrawCall> drawCalls = new ArrayList<DrawCall>();
    private final VertexBuffer buffer = new VertexBuffer();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public VertexBuffer func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        drawCalls.add(new DrawCall(buffer.mode, buffer.format.name, buffer.vertices));
        buffer.vertices = new ArrayList<double[]>();
    }
}
