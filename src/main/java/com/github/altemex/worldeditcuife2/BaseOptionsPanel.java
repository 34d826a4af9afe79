/*
 * Abstract base for option panels: the constructor stores the parent, runs the subclass's init to
 * build the widgets, then revalidates the panel. close revalidates a Widget parent and hides this
 * panel.
 */
package com.github.altemex.worldeditcuife2;

public abstract class BaseOptionsPanel extends BasePanel {
    protected final WidgetContainer parent;

    public BaseOptionsPanel(WidgetContainer parent) {
        super();
        this.parent = parent;

        // init runs inside this constructor, before any subclass field initializers have run.
        init();
        LayoutValidator.revalidate(this, null, true);
    }

    public WidgetContainer getParent() {
        return this.parent;
    }

    public void close() {
        if (parent instanceof Widget) {
            LayoutValidator.revalidate(parent, null, true);
        }
        setHidden(true);
    }

    protected abstract void init();
    public abstract void layout();
}
