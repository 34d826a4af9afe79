// Stand-in for the host: what the crosshair points at; the stand-in keeps the hit, the face and the block.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public Vec3d field_72307_f;
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVecIn, EnumFacing sideHitIn, BlockPos blockPosIn) {
        this.field_72307_f = hitVecIn;
        this.field_178784_b = sideHitIn;
        this.blockPos = blockPosIn;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
