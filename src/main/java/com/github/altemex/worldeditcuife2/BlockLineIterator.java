package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;

/**
 * Walks the blocks of a straight line from start to end, both included: one block per step along
 * the longest axis, the other axes rounded to the nearest block.
 */
public class BlockLineIterator {
    private final BlockPos start;
    private final int dx;
    private final int dy;
    private final int dz;
    private final int steps;
    private int step = 0;

    public BlockLineIterator(BlockPos start, BlockPos end) {
        this.start = start;
        this.dx = end.func_177958_n() - start.func_177958_n();
        this.dy = end.func_177956_o() - start.func_177956_o();
        this.dz = end.func_177952_p() - start.func_177952_p();
        this.steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
    }

    public boolean hasNext() {
        return step <= steps;
    }

    public BlockPos nextPos() {
        // With start == end there are no steps and the single block is start itself.
        BlockPos pos = steps == 0 ? start : start.func_177982_a(along(dx), along(dy), along(dz));
        step++;
        return pos;
    }

    private int along(int delta) {
        return (int) Math.round((double) delta * step / steps);
    }
}
