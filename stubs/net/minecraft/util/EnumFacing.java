// Stand-in for the host: the six block faces.
package net.minecraft.util;

public enum EnumFacing {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
