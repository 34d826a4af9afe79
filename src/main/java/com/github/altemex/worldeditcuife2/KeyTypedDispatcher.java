/*
 * Sends a typed key through EventRouter with a null viewport: focused children get it first, and
 * the catching widget or null is returned.
 */
package com.github.altemex.worldeditcuife2;

public class KeyTypedDispatcher {

    public static Widget dispatchKeyTyped(Widget widget, char typedChar, int keyCode) {
        return EventRouter.dispatchEvent(widget, null, (w, viewport) -> w.keyTyped(typedChar, keyCode));
    }

    private KeyTypedDispatcher() {
    }
}
