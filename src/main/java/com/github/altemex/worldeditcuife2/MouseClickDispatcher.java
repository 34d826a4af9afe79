/*
 * Routes a mouse click through EventRouter, then walks the whole tree to focus the widget that
 * caught it and unfocus every other focused Focusable.
 */
package com.github.altemex.worldeditcuife2;

public class MouseClickDispatcher {

    public static Widget dispatchMouseClicked(Widget widget, GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        Widget catcher = EventRouter.dispatchEvent(widget, viewport, (w, vp) -> w.mouseClicked(vp, mx, my, mouseButton));
        // Runs even when nothing caught the click; with a null catcher every focused Focusable is
        // unfocused.
        markClicked(widget, catcher);
        return catcher;
    }

    /**
     * Returns true when clicked is this widget or somewhere below it.
     */
    private static boolean markClicked(Widget root, Widget clicked) {
        if (root instanceof Container) {
            boolean clickedWidgetIsBelowMe = false;
            for (Widget child : ((Container) root).getChildren()) {
                clickedWidgetIsBelowMe |= markClicked(child, clicked);
            }
            // A container above the caught widget returns here with its focus left as it is, so
            // focused containers on that path stay focused.
            if (clickedWidgetIsBelowMe) {
                return true;
            }
        }

        if (root == clicked) {
            // the Widget that catches the click should be focused
            if (root instanceof Focusable && !((Focusable) root).isFocused()) {
                ((Focusable) root).focus();
            }
            return true;
        } else {
            if (root instanceof Focusable && ((Focusable) root).isFocused()) {
                ((Focusable) root).unfocus();
            }
            return false;
        }
    }

    private MouseClickDispatcher() {
    }
}
