/*
 * Contract for a scroll bar tied to a content container and holding a scroll offset; scrollBy goes
 * through setScrollOffset, so any limits set there apply too.
 */
package com.github.altemex.worldeditcuife2;

public interface ScrollBar extends Revalidatable {

    WidgetContainer getContent();

    void setContent(WidgetContainer content);

    int getScrollOffset();

    void setScrollOffset(int offset);

    default void scrollBy(int delta) {
        setScrollOffset(getScrollOffset() + delta);
    }

    void setScrollExtent(int extent);
}
