package com.github.altemex.worldeditcuife2;

/**
 * The twelve edges of a box, each named by its two faces in either order: DOWN_NORTH and
 * NORTH_DOWN are one edge.
 */
public enum BoxEdge {
    DOWN_NORTH, DOWN_SOUTH, DOWN_WEST, DOWN_EAST,
    UP_NORTH, UP_SOUTH, UP_WEST, UP_EAST,
    NORTH_DOWN, NORTH_UP, NORTH_WEST, NORTH_EAST,
    SOUTH_DOWN, SOUTH_UP, SOUTH_WEST, SOUTH_EAST,
    WEST_DOWN, WEST_UP, WEST_NORTH, WEST_SOUTH,
    EAST_DOWN, EAST_UP, EAST_NORTH, EAST_SOUTH;

    /**
     * The canonical names, one per edge.
     */
    public static final BoxEdge[] UNIQUE_EDGES = {
        DOWN_NORTH, DOWN_SOUTH, DOWN_WEST, DOWN_EAST,
        UP_NORTH, UP_SOUTH, UP_WEST, UP_EAST,
        NORTH_WEST, NORTH_EAST, SOUTH_WEST, SOUTH_EAST
    };

    /**
     * Maps both names of an edge to the one declared first: NORTH_DOWN and DOWN_NORTH give DOWN_NORTH.
     */
    public static BoxEdge canonical(BoxEdge edge) {
        String name = edge.name();
        int split = name.indexOf('_');
        BoxEdge other = valueOf(name.substring(split + 1) + "_" + name.substring(0, split));
        return other.ordinal() < edge.ordinal() ? other : edge;
    }
}
