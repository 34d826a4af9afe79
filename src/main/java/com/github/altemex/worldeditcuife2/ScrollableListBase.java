package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Focusable selector of one option among several; a click focuses it, and what it opens while focused is laid
 * out by its layout hook against the last viewport it was given. Setting the options keeps the selection if it is
 * still among them, else selects the first.
 */
public abstract class ScrollableListBase<O> extends WidgetBase implements OptionSelector<O>, Focusable, ViewportRevalidatable {
    private List<O> options;
    private O selected;
    private SelectionListener<O> listener;
    private boolean focused;
    private GuiViewport viewport;

    public ScrollableListBase(Collection<O> options, SelectionListener<O> listener) {
        this.listener = listener;
        setOptions(options);
    }

    protected abstract void layout(GuiViewport viewport);

    @Override
    public List<O> getOptions() {
        return options;
    }

    @Override
    public ScrollableListBase<O> setOptions(Collection<O> options) {
        this.options = new ArrayList<O>(options);
        if (!this.options.contains(selected)) {
            selected = this.options.isEmpty() ? null : this.options.get(0);
        }
        return this;
    }

    @Override
    public O getSelected() {
        return selected;
    }

    @Override
    public ScrollableListBase<O> setSelected(O option) {
        this.selected = option;
        return this;
    }

    @Override
    public SelectionListener<O> getListener() {
        return listener;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void focus() {
        focused = true;
        updateLayout();
    }

    @Override
    public void unfocus() {
        focused = false;
    }

    @Override
    public boolean revalidate(GuiViewport viewport, boolean force) {
        this.viewport = viewport;
        if (viewport == null) {
            return false;
        }
        layout(viewport);
        return true;
    }

    /**
     * Lays this widget and its children out again in the last viewport it was given.
     */
    protected void updateLayout() {
        if (viewport != null) {
            LayoutValidator.revalidate(this, viewport, true);
        }
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        return mouseButton == MouseButton.LEFT && isHovered(viewport, mx, my);
    }
}
