package com.github.altemex.worldeditcuife2;

/**
 * Two values for the two free axes of a plane, in X, Y, Z order.
 */
public class OffsetPair {
    public final double x;
    public final double y;

    public OffsetPair(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
