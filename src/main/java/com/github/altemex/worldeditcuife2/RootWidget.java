package com.github.altemex.worldeditcuife2;

/**
 * The top of a screen's widget tree; the screen sizes it to itself.
 */
public interface RootWidget extends Container {
}
