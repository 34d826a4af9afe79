/*
 * Container contract that hands placing its children to a Layouter, which gets the panel and its
 * viewport.
 */
package com.github.altemex.worldeditcuife2;

public interface LayoutPanel extends ViewportRevalidatable, WidgetContainer {

    LayoutPanel setLayout(Layouter layout);

    interface Layouter {

        void layout(LayoutPanel panel, GuiViewport viewport);
    }
}
