/*
 * Delivers a mouse release to every widget in the tree: the handler always answers false, so no
 * widget stops the routing.
 */
package com.github.altemex.worldeditcuife2;

public class MouseReleaseDispatcher {

    public static void dispatchMouseReleased(Widget widget, GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        EventRouter.dispatchEvent(widget, viewport, (w, vp) -> {
            w.mouseReleased(vp, mx, my, mouseButton);
            return false;
        });
    }

    private MouseReleaseDispatcher() {
    }
}
