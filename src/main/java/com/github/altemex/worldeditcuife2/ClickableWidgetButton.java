/*
 * Contract for a clickable button with an enable flag and one click handler, plus
 * MouseButtonFilter, a handler that passes clicks on only for its allowed mouse buttons.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public interface ClickableWidgetButton extends Widget {

    ClickHandler getHandler();

    ClickableWidgetButton setHandler(ClickHandler handler);

    boolean isEnabled();

    ClickableWidgetButton setEnabled(boolean enabled);

    interface ClickHandler {

        void buttonClicked(ClickableWidgetButton button, MouseButton mouseButton);
    }

    class MouseButtonFilter implements ClickHandler {

        private final Collection<MouseButton> allowedButtons;
        private final ClickHandler wrapped;

        public MouseButtonFilter(MouseButton filter, ClickHandler wrapped) {
            this.allowedButtons = Collections.singleton(filter);
            this.wrapped = wrapped;
        }

        public MouseButtonFilter(MouseButton[] filter, ClickHandler wrapped) {
            // Arrays.asList gives a view backed by the array, so later writes to the array change
            // which buttons pass.
            this.allowedButtons = Arrays.asList(filter);
            this.wrapped = wrapped;
        }

        @Override
        public void buttonClicked(ClickableWidgetButton button, MouseButton mouseButton) {
            // Clicks with any other mouse button are dropped without calling the wrapped handler.
            if (allowedButtons.contains(mouseButton)) {
                wrapped.buttonClicked(button, mouseButton);
            }
        }
    }
}
