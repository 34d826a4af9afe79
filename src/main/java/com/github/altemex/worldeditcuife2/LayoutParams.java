package com.github.altemex.worldeditcuife2;

/**
 * A container's widgets follow one another along the orientation's axis, from padding on, spacing apart.
 */
public class LayoutParams {
    public final Orientation orientation;
    public final int padding;
    public final int spacing;

    public LayoutParams(Orientation orientation, int padding, int spacing) {
        this.orientation = orientation;
        this.padding = padding;
        this.spacing = spacing;
    }
}
