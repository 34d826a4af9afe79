package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container whose children sit in its own coordinates. On revalidation every layout callback runs, in the order
 * registered, then the children are placed along the layout and orientation params, if set. A hidden panel has
 * no children to show or to route events to.
 */
public class BasePanel extends WidgetBase implements LayoutPanel, RootWidget, FocusNode {
    private final List<Widget> widgets = new ArrayList<>();
    private final List<Layouter> layouts = new ArrayList<>();
    private OrientationParams orientationParams;
    private LayoutParams layoutParams;

    @Override
    public List<Widget> getWidgets() {
        return widgets;
    }

    @Override
    public List<Widget> getChildren() {
        return isHidden() ? Collections.<Widget>emptyList() : getWidgets();
    }

    @Override
    public WidgetContainer addAll(Iterable<Widget> widgets) {
        for (Widget widget : widgets) {
            this.widgets.add(widget);
        }
        return this;
    }

    @Override
    public WidgetContainer setChildren(Iterable<Widget> children) {
        widgets.clear();
        return addAll(children);
    }

    @Override
    public WidgetContainer clear() {
        widgets.clear();
        return this;
    }

    @Override
    public LayoutPanel setLayout(Layouter layout) {
        layouts.add(layout);
        return this;
    }

    @Override
    public WidgetContainer setLayout(LayoutListener listener) {
        return setOnRevalidate(listener);
    }

    /**
     * Adds a layout callback; it runs after those registered before it.
     */
    public BasePanel setOnRevalidate(LayoutListener listener) {
        layouts.add((panel, viewport) -> listener.layout(panel));
        return this;
    }

    @Override
    public WidgetContainer setOrientationParams(OrientationParams params) {
        this.orientationParams = params;
        return this;
    }

    @Override
    public WidgetContainer setLayoutParams(LayoutParams params) {
        this.layoutParams = params;
        return this;
    }

    @Override
    public GuiViewport getChildViewport(GuiViewport viewport, Widget child) {
        return viewport.getContentViewport(getX(), getY(), getWidth(), getHeight(), 0);
    }

    /**
     * A panel is on the focus path while one of its children is.
     */
    @Override
    public boolean isFocused() {
        return getFocusedChild() != null;
    }

    @Override
    public boolean revalidate(GuiViewport viewport, boolean force) {
        for (Layouter layout : layouts) {
            layout.layout(this, viewport);
        }
        placeWidgets();
        return true;
    }

    private void placeWidgets() {
        int position = layoutParams == null ? 0 : layoutParams.padding;
        for (Widget widget : getWidgets()) {
            if (orientationParams != null) {
                if (orientationParams.orientation == Orientation.X) {
                    widget.setX(orientationParams.offset);
                } else {
                    widget.setY(orientationParams.offset);
                }
            }
            if (layoutParams != null) {
                if (layoutParams.orientation == Orientation.X) {
                    widget.setX(position);
                    position += widget.getWidth() + layoutParams.spacing;
                } else {
                    widget.setY(position);
                    position += widget.getHeight() + layoutParams.spacing;
                }
            }
        }
    }

    /**
     * Height taken by the widgets: the lowest bottom among them.
     */
    public int getContentHeight() {
        int height = 0;
        for (Widget widget : getWidgets()) {
            height = Math.max(height, widget.getBottom());
        }
        return height;
    }
}
