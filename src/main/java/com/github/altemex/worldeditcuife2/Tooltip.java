/*
 * Widget type that setTooltip accepts for drawing over a hovered widget.
 */
package com.github.altemex.worldeditcuife2;

public interface Tooltip extends Widget {
}
