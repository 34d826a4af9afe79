/*
 * Focus node whose focus state is switched by focus and unfocus.
 */
package com.github.altemex.worldeditcuife2;

public interface Focusable extends FocusNode {

    void focus();

    void unfocus();
}
