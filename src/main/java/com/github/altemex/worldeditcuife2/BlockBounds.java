package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * The blocks between two corner blocks, both included.
 */
public class BlockBounds {
    private final BlockPos corner1;
    private final BlockPos corner2;

    public BlockBounds(BlockPos corner1, BlockPos corner2) {
        this.corner1 = corner1;
        this.corner2 = corner2;
    }

    /**
     * Covers both blocks whole: per axis from the smaller coordinate to the larger plus 1, so
     * (2,0,5) and (0,3,5) give (0,0,5)-(3,4,6).
     */
    public AxisAlignedBB toBox() {
        return new AxisAlignedBB(
            Math.min(corner1.func_177958_n(), corner2.func_177958_n()),
            Math.min(corner1.func_177956_o(), corner2.func_177956_o()),
            Math.min(corner1.func_177952_p(), corner2.func_177952_p()),
            Math.max(corner1.func_177958_n(), corner2.func_177958_n()) + 1,
            Math.max(corner1.func_177956_o(), corner2.func_177956_o()) + 1,
            Math.max(corner1.func_177952_p(), corner2.func_177952_p()) + 1);
    }
}
