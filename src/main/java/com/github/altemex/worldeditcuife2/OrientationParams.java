package com.github.altemex.worldeditcuife2;

/**
 * A container's widgets all sit at offset along the orientation's axis.
 */
public class OrientationParams {
    public final Orientation orientation;
    public final int offset;

    public OrientationParams(Orientation orientation, int offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
