/*
 * Text label that adds a focused state on top of TextLabel's hover coloring and can carry an
 * arbitrary user data object. While focused, its text draws in the focus color whatever the hover
 * state. A left click over it reports the click as handled, so MouseClickDispatcher picks it as
 * the catcher and focuses it.
 */
package com.github.altemex.worldeditcuife2;

public class HighlightLabel extends TextLabel implements UserDataTextWidget {

    private Object userData;
    private int focusColor;
    private boolean focused;

    public HighlightLabel(String text) {
        // Default colors: 0xffffff plain, 0xffffa0 on hover, 0x22aaff when focused.
        this(text, 0xffffff, 0xffffa0, 0x22aaff);
    }

    public HighlightLabel(String text, int color, int hoverColor, int focusColor) {
        super(text, color, hoverColor);
        this.focusColor = focusColor;
    }

    @Override
    public Object getUserData() {
        return userData;
    }

    public HighlightLabel withUserData(Object userData) {
        this.userData = userData;
        return this;
    }

    public int getFocusColor() {
        return focusColor;
    }

    public void setFocusColor(int focusColor) {
        this.focusColor = focusColor;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        boolean hover = isHovered(viewport, mx, my);
        // Focus wins over hover, and hover wins over the plain color.
        int finalColor = focused ? focusColor : (hover ? getHoverColor() : getColor());
        if (isShadowed()) {
            // Drawn 2 below getY(), the same spot TextLabel uses.
            minecraft.field_71466_p.func_175063_a(getText(), getX(), getY() + 2, finalColor);
        } else {
            minecraft.field_71466_p.func_78276_b(getText(), getX(), getY() + 2, finalColor);
        }
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        // True only for a left click inside the widget; focus is not changed here.
        return mouseButton == MouseButton.LEFT && isHovered(viewport, mx, my);
    }

    @Override
    public void focus() {
        focused = true;
    }

    @Override
    public void unfocus() {
        focused = false;
    }

    @Override
    public UserDataTextWidget setUserData(Object userData) {
        // Delegates to withUserData so both setters share one path.
        return withUserData(userData);
    }
}
