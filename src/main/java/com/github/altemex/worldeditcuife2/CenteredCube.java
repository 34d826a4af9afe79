/*
 * Specialises the ellipsoid selection to one radius on all three axes: every constructor and
 * radius setter turns a single double into a Vec3d with that value repeated. The setters return
 * this so calls can be chained.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class CenteredCube extends EllipsoidSelection
{

    public CenteredCube()
    {
        // Delegates with a null center and radius 0, so a fresh cube has a zero Vec3d radius.
        this(null, 0);
    }
    public CenteredCube(BlockPos center, double radius) {
        super(center, new Vec3d(radius, radius, radius));
    }

    /**
     * Sets center and radius together through setRegion instead of two separate setter calls.
     */
    public CenteredCube setCenterAndRadius(BlockPos center, double radius)
    {
        super.setRegion(center, new Vec3d(radius, radius, radius));
        return this;
    }

    @Override
    public CenteredCube setCenter(BlockPos center)
    {
        super.setCenter(center);
        return this;
    }

    public CenteredCube setRadius(double radius)
    {
        super.setRadius(new Vec3d(radius, radius, radius));
        return this;
    }
}
