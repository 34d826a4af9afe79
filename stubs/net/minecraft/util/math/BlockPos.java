// Stand-in for the host: a block position; the double constructor floors each coordinate.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always builds a new BlockPos, even for a zero offset, where Minecraft's add returns this
     * same instance.
     */
    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    public BlockPos func_177979_c(int n) {
        return func_177982_a(0, -n, 0);
    }

    public BlockPos func_177964_d(int n) {
        return func_177982_a(0, 0, -n);
    }

    public BlockPos func_177970_e(int n) {
        return func_177982_a(0, 0, n);
    }

    public BlockPos func_177985_f(int n) {
        return func_177982_a(-n, 0, 0);
    }

    public BlockPos func_177965_g(int n) {
        return func_177982_a(n, 0, 0);
    }
}
