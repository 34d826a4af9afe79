// Stand-in for the host: Minecraft's math helper.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76125_a(int num, int min, int max) {
        return num < min ? min : (num > max ? max : num);
    }
}
