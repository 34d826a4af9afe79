// Stand-in for the host: the LWJGL 2 GL11 members the mod uses. There is no GL context: the line width and the
// scissor box are kept for the recorded draw calls and texture names are counted.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_LINE_LOOP = 2;
    public static final int GL_LINE_STRIP = 3;
    public static final int GL_TRIANGLE_FAN = 6;
    public static final int GL_QUADS = 7;
    public static final int GL_QUAD_STRIP = 8;
    public static final int GL_LESS = 0x201;
    public static final int GL_LEQUAL = 0x203;
    public static final int GL_GREATER = 0x204;
    public static final int GL_GEQUAL = 0x206;
    public static final int GL_ALWAYS = 0x207;
    public static final int GL_SCISSOR_TEST = 0xC11;

    /** The current line width. */
    public static float lineWidth = 1.0F;
    /** Whether the scissor test is on, and its box in window pixels: x, y from the bottom, width, height. */
    public static boolean scissorTest;
    public static final int[] scissorBox = new int[4];
    private static int textureNames;

    private GL11() {
    }

    public static void glLineWidth(float width) {
        lineWidth = width;
    }

    public static void glEnable(int cap) {
        if (cap == GL_SCISSOR_TEST) {
            scissorTest = true;
        }
    }

    public static void glDisable(int cap) {
        if (cap == GL_SCISSOR_TEST) {
            scissorTest = false;
        }
    }

    public static void glScissor(int x, int y, int width, int height) {
        scissorBox[0] = x;
        scissorBox[1] = y;
        scissorBox[2] = width;
        scissorBox[3] = height;
    }

    public static int glGenTextures() {
        return ++textureNames;
    }
}
