/*
 * Routes an event down the widget tree, depth first, and returns the deepest widget whose handler
 * accepts it, or null. In each container the focused child is offered the event before the others.
 * A container's own handler runs only when no child caught the event. A null viewport stays null
 * all the way down, so key events route without layout data.
 */
package com.github.altemex.worldeditcuife2;

import java.util.function.BiFunction;

class EventRouter {

    public static Widget dispatchEvent(Widget widget, GuiViewport viewport, BiFunction<Widget, GuiViewport, Boolean> eventHandler) {
        if (widget instanceof Container) {
            Container parent = (Container) widget;

            FocusNode focusedChild = parent.getFocusedChild();
            if (focusedChild != null) {
                Widget catcher = dispatchEvent(focusedChild, getChildViewport(parent, viewport, focusedChild), eventHandler);
                if (catcher != null) {
                    return catcher;
                }
            }

            for (Widget child : parent.getChildren()) {
                // Skips the focused child, which has already been offered the event above.
                if (child != focusedChild) {
                    Widget catcher = dispatchEvent(child, getChildViewport(parent, viewport, child), eventHandler);
                    if (catcher != null) {
                        return catcher;
                    }
                }
            }
        }

        if (eventHandler.apply(widget, viewport)) {
            return widget;
        } else {
            return null;
        }
    }

    private static GuiViewport getChildViewport(Container parent, GuiViewport parentViewport, Widget child) {
        // Keeps null, so dispatch without a viewport never asks a container for child viewports.
        return parentViewport == null ? null : parent.getChildViewport(parentViewport, child);
    }

    private EventRouter() {
    }
}
