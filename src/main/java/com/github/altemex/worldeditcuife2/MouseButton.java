package com.github.altemex.worldeditcuife2;

/**
 * In the order of the host's button numbers: 0 left, 1 right, 2 middle.
 */
public enum MouseButton {
    LEFT,
    RIGHT,
    MIDDLE
}
