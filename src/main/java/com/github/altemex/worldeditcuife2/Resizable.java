/*
 * Sizing calls with the same signatures as the ones on Widget.
 */
package com.github.altemex.worldeditcuife2;

public interface Resizable {

    void setSize(int width, int height);

    void setBounds(int x, int y, int width, int height);
}
