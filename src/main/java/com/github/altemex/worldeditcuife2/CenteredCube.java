package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * An ellipsoid with one radius used on all three axes.
 */
public class CenteredCube extends EllipsoidSelection
{

    /**
     * Starts with a null center and zero radius.
     */
    public CenteredCube()
    {
        this(null, 0);
    }
    public CenteredCube(BlockPos center, double size) {
        super(center, new Vec3d(size, size, size));
    }

    public CenteredCube setCenterAndRadius(BlockPos center, double size)
    {
        super.setRegion(center, new Vec3d(size, size, size));
        return this;
    }

    @Override
    public CenteredCube setCenter(BlockPos center)
    {
        super.setCenter(center);
        return this;
    }

    /**
     * One value feeds all three axes: 5 becomes (5, 5, 5).
     */
    public CenteredCube setRadius(double size)
    {
        super.setRadius(new Vec3d(size, size, size));
        return this;
    }
}
