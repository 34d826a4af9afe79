// Stand-in for the host: the LWJGL 2 GL11 members the mod uses. There is no GL context: the line width is kept
// for the recorded draw calls and texture names are counted.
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

    /** The current line width. */
    public static float lineWidth = 1.0F;
    private static int textureNames;

    private GL11() {
    }

    public static void glLineWidth(float width) {
        lineWidth = width;
    }

    public static int glGenTextures() {
        return ++textureNames;
    }
}
