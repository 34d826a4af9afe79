/*
 * Axis choice: X means x and width, Y means y and height.
 */
package com.github.altemex.worldeditcuife2;

public enum Orientation {
    X,
    Y
}
