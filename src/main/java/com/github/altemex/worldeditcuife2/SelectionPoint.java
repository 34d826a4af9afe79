package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * A selected block.
 */
public class SelectionPoint extends BlockPos {

    public SelectionPoint(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * Floors each coordinate, as BlockPos does.
     */
    public SelectionPoint(double x, double y, double z) {
        super(x, y, z);
    }

    /**
     * A null position gives null.
     */
    public static SelectionPoint of(BlockPos pos) {
        return pos == null ? null : new SelectionPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * The centre of the block.
     */
    public Vec3d toVec3d() {
        return new Vec3d(func_177958_n() + 0.5D, func_177956_o() + 0.5D, func_177952_p() + 0.5D);
    }
}
