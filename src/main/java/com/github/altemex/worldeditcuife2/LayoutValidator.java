package com.github.altemex.worldeditcuife2;

public class LayoutValidator {

    /**
     * Rigid (Revalidatable) descendants are revalidated first and without a viewport, since this
     * widget's size may depend on theirs. Next this widget is revalidated, forced if any rigid
     * child changed. Last, the children get their viewports, forced if this widget changed.
     */
    public static void revalidate(Widget widget, GuiViewport viewport, boolean force) {
        // first validate rigid children
        boolean rigidChildRevalidated = false;
        if (widget instanceof Container) {
            for (Widget child : ((Container) widget).getChildren()) {
                if (child instanceof Revalidatable) {
                    // |= rather than || so every rigid child is revalidated even after one reports
                    // a change.
                    rigidChildRevalidated |= revalidateRigid((Revalidatable) child, force);
                }
            }
        }

        boolean thisRevalidated = false;
        if (widget instanceof Revalidatable) {
            // this widget is rigid - no viewport is given
            thisRevalidated = ((Revalidatable) widget).revalidate(force || rigidChildRevalidated);
        } else if (widget instanceof ViewportRevalidatable) {
            // this widget is adaptive - GuiViewport is given
            thisRevalidated = ((ViewportRevalidatable) widget).revalidate(viewport, force || rigidChildRevalidated);
        }

        if (widget instanceof Container) {
            revalidateChildren((Container) widget, viewport, force || thisRevalidated);
        }
    }

    /**
     * Bottom-up pass over rigid widgets only. Returns what from.revalidate reports, forced when a
     * rigid descendant changed.
     */
    private static boolean revalidateRigid(Revalidatable from, boolean force) {
        // first validate rigid children
        boolean childRevalidated = false;
        if (from instanceof Container) {
            for (Widget child : ((Container) from).getChildren()) {
                if (child instanceof Revalidatable) {
                    childRevalidated |= revalidateRigid((Revalidatable) child, force);
                }
            }
        }
        return from.revalidate(force || childRevalidated);
    }

    private static void revalidateChildren(Container from, GuiViewport viewport, boolean force) {
        // Without a viewport, adaptive descendants cannot be laid out, so only the rigid pass has
        // run.
        if (viewport == null) {
            return;
        }
        for (Widget child : from.getChildren()) {
            if (!(child instanceof Revalidatable)) {
                // if this widget is anything but Revalidatable, there may be children inside that are Revalidatable,
                // but we cannot revalidate this widget alone
                revalidate(child, from.getChildViewport(viewport, child), force);
            } else {
                // no need to revalidate this widget (revalidation is the parent's job) but we should call this method
                // recursively with the same arguments to find if any of the children of this widget actually need
                // revalidation
                if (child instanceof Container) {
                    // Passes the child's viewport on, so nested adaptive widgets get coordinates
                    // relative to their own parent.
                    revalidateChildren((Container) child, from.getChildViewport(viewport, child), force);
                }
            }
        }
    }

    private LayoutValidator() {
    }
}
