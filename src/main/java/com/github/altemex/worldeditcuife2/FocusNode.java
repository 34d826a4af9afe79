package com.github.altemex.worldeditcuife2;

/**
 * Widget on the focus path: focused itself, or holding the focused widget.
 */
public interface FocusNode extends Widget {

    boolean isFocused();
}
