// Stand-in for the host: Minecraft's GL state cache. There is no GL context: it keeps the state it is given
// (colour, depth function, matrix stack of translations, bound texture) for the recorded draw calls.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

public class GlStateManager {
    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA,
        ZERO
    }

    /** Current colour, r g b a. */
    public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    public static int depthFunc = 0x203;
    public static boolean depthTest;
    public static boolean depthMask = true;
    public static boolean blend;
    public static boolean alphaTest;
    public static boolean texture2D = true;
    public static int boundTexture;
    /** Current translation, x y z; pushMatrix and popMatrix save and restore it. */
    public static double[] translation = {0, 0, 0};
    private static final Deque<double[]> matrixStack = new ArrayDeque<double[]>();

    public static void func_179094_E() {
        matrixStack.push(translation.clone());
    }

    public static void func_179121_F() {
        translation = matrixStack.pop();
    }

    public static void func_179109_b(float x, float y, float z) {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        // Rotation is not tracked: recorded coordinates are the translated ones.
    }

    public static void func_179090_x() {
        texture2D = false;
    }

    public static void func_179098_w() {
        texture2D = true;
    }

    public static void func_179106_n() {
    }

    public static void func_179147_l() {
        blend = true;
    }

    public static void func_179084_k() {
        blend = false;
    }

    public static void func_187401_a(SourceFactor src, DestFactor dst) {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_179141_d() {
        alphaTest = true;
    }

    public static void func_179118_c() {
        alphaTest = false;
    }

    public static void func_179092_a(int func, float ref) {
    }

    public static void func_179126_j() {
        depthTest = true;
    }

    public static void func_179097_i() {
        depthTest = false;
    }

    public static void func_179132_a(boolean flag) {
        depthMask = flag;
    }

    public static void func_179143_c(int func) {
        depthFunc = func;
    }

    public static void func_179131_c(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    public static void func_179144_i(int texture) {
        boundTexture = texture;
    }
}
