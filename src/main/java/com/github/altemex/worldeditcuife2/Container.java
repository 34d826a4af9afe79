package com.github.altemex.worldeditcuife2;

import java.util.List;

/**
 * Widget with children, each seen through the viewport the container gives it.
 */
public interface Container extends Widget {

    List<Widget> getChildren();

    GuiViewport getChildViewport(GuiViewport viewport, Widget child);

    /**
     * The first focused FocusNode among the children, or null.
     */
    default FocusNode getFocusedChild() {
        for (Widget widget : getChildren()) {
            if (widget instanceof FocusNode) {
                if (((FocusNode) widget).isFocused()) {
                    return (FocusNode) widget;
                }
            }
        }
        return null;
    }
}
