package com.github.altemex.worldeditcuife2;

/**
 * Button: a click on it, while enabled, goes to its handler with the mouse button.
 */
public abstract class ButtonBase extends WidgetBase implements ClickableWidgetButton {
    private ClickHandler handler;
    private boolean enabled = true;

    public ButtonBase(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public ClickHandler getHandler() {
        return handler;
    }

    @Override
    public ClickableWidgetButton setHandler(ClickHandler handler) {
        this.handler = handler;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public ClickableWidgetButton setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (!enabled || !isHovered(viewport, mx, my)) {
            return false;
        }
        if (handler != null) {
            handler.buttonClicked(this, mouseButton);
        }
        return true;
    }
}
