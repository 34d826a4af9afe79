/*
 * Routes a scroll delta through EventRouter and returns the first widget, focused branch first,
 * whose mouseScrolled returned true, or null.
 */
package com.github.altemex.worldeditcuife2;

public class MouseScrollDispatcher {

    public static Widget dispatchMouseScrolled(Widget widget, GuiViewport viewport, int mx, int my, int delta) {
        return EventRouter.dispatchEvent(widget, viewport, (w, vp) -> w.mouseScrolled(vp, mx, my, delta));
    }

    private MouseScrollDispatcher() {
    }
}
