/*
 * A Vec3d placed at an entity's position, blended between two stored coordinate sets by the
 * partial tick.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class InterpolatedPos extends Vec3d {

    private Entity entity;

    public InterpolatedPos(Entity entity, float renderPartialTicks) {
        // Each axis computes a + (b - a) * t, where a is the field read first and b the second; a
        // = 10, b = 14 and t = 0.25 give 11, and t = 0 gives a.
        this(
            entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * renderPartialTicks,
            entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * renderPartialTicks,
            entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * renderPartialTicks
        );
        this.entity = entity;
    }

    /**
     * Positions built here carry no entity, so getEntity returns null.
     */
    protected InterpolatedPos(double xIn, double yIn, double zIn) {
        super(xIn, yIn, zIn);
    }

    public Entity getEntity() {
        return entity;
    }

    public double getX() {
        return field_72450_a;
    }

    public double getY() {
        return field_72448_b;
    }

    public double getZ() {
        return field_72449_c;
    }

}
