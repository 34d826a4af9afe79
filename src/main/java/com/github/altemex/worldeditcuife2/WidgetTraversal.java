/*
 * Depth-first walk that calls a consumer on each widget, before its children in PRE_ORDER or after
 * them in POST_ORDER. Children come from getChildren, so widgets a container leaves out at that
 * moment are skipped.
 */
package com.github.altemex.worldeditcuife2;

import java.util.function.Consumer;

public class WidgetTraversal {

    public enum TraversalOrder {
        PRE_ORDER,
        POST_ORDER
    }

    public static void traverse(Widget root, TraversalOrder order, Consumer<Widget> consumer) {
        if (order == TraversalOrder.PRE_ORDER) {
            consumer.accept(root);
        }

        if (root instanceof Container) {
            for (Widget child : ((Container) root).getChildren()) {
                traverse(child, order, consumer);
            }
        }

        if (order == TraversalOrder.POST_ORDER) {
            consumer.accept(root);
        }
    }

    private WidgetTraversal() {
    }
}
