package com.github.altemex.worldeditcuife2;

public class Geometry {

    /**
     * Squared length of a vector: the sum of the squares of its components.
     */
    public static double distanceSq(double x, double z) {
        return x * x + z * z;
    }

    public static double distanceSq(double x, double y, double z) {
        return x * x + y * y + z * z;
    }
}
