/*
 * Moves focus by a signed step among the Focusable widgets under a container, taken in pre-order
 * and wrapping at both ends. Nothing happens when the chain of focused children holds no
 * Focusable.
 */
package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.List;

public class FocusCycler {

    public static void moveFocus(Container widget, int shift) {
        Focusable oldFocusedWidget = findFocusedWidget(widget);
        if (oldFocusedWidget == null) {
            return;
        }

        List<Focusable> list = new ArrayList<>();
        WidgetTraversal.traverse(widget, WidgetTraversal.TraversalOrder.PRE_ORDER, w -> {
            if (w instanceof Focusable) {
                list.add((Focusable) w);
            }
        });

        int oldFocusIdx = list.indexOf(oldFocusedWidget);
        // Adding the size keeps the index non-negative for shifts down to minus the size: 5
        // entries, index 0, shift -1 give (0 - 1 + 5) % 5 = 4.
        int newFocusIdx = (oldFocusIdx + shift + list.size()) % list.size();
        Focusable newFocusedWidget = list.get(newFocusIdx);

        // Unfocus runs first, so with a shift that lands on the same widget it ends up focused
        // again.
        oldFocusedWidget.unfocus();
        newFocusedWidget.focus();
    }

    private static Focusable findFocusedWidget(Container widget) {
        FocusNode focusedChild = widget.getFocusedChild();
        // Follows focused children down to the first Focusable, so a container that is itself
        // Focusable is returned without searching below it.
        if (focusedChild instanceof Focusable) {
            return (Focusable) focusedChild;
        }
        if (focusedChild instanceof Container) {
            return findFocusedWidget((Container) focusedChild);
        }
        return null;
    }

    private FocusCycler() {
    }
}
