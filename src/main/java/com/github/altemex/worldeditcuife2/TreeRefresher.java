/*
 * Calls refresh on a widget and then, recursively, on every child it lists, parents before
 * children.
 */
package com.github.altemex.worldeditcuife2;

public class TreeRefresher {

    public static void updateTree(Widget widget) {
        widget.refresh();
        if (widget instanceof Container) {
            for (Widget child : ((Container) widget).getChildren()) {
                updateTree(child);
            }
        }
    }

    private TreeRefresher() {
    }
}
