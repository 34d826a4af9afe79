/*
 * Contract for a widget that owns an editable list of child widgets and a layout listener; the
 * varargs add and setChildren pass their arguments on to the Iterable forms.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;
import java.util.List;

public interface WidgetContainer extends Widget {

    WidgetContainer setLayout(LayoutListener listener);

    WidgetContainer setOrientationParams(OrientationParams params);

    WidgetContainer setLayoutParams(LayoutParams params);

    List<Widget> getWidgets();

    default WidgetContainer add(Widget... widgets) {
        return addAll(Arrays.asList(widgets));
    }

    WidgetContainer addAll(Iterable<Widget> widgets);

    default WidgetContainer setChildren(Widget... widgets) {
        return setChildren(Arrays.asList(widgets));
    }

    WidgetContainer setChildren(Iterable<Widget> children);

    WidgetContainer clear();

    /**
     * Returns the first focused widget in list order, or null; only direct widgets are checked,
     * not deeper levels.
     */
    default FocusNode getFocusedWidget() {
        for (Widget widget : getWidgets()) {
            if (widget instanceof FocusNode) {
                if (((FocusNode) widget).isFocused()) {
                    return (FocusNode) widget;
                }
            }
        }
        return null;
    }

    /**
     * Called with the container to place its widgets.
     */
    interface LayoutListener {

        void layout(WidgetContainer container);
    }
}
