package com.github.altemex.worldeditcuife2;

/**
 * A part of a screen. Its position is in its parent's coordinates; the mouse handlers get the screen's mouse
 * coordinates and the widget's viewport, which turns them into the parent's coordinates.
 */
public interface Widget {

    int getX();

    int getY();

    int getWidth();

    int getHeight();

    int getRight();

    int getBottom();

    void setX(int x);

    void setY(int y);

    void setWidth(int width);

    void setHeight(int height);

    void setPosition(int x, int y);

    void setSize(int width, int height);

    void setBounds(int x, int y, int width, int height);

    boolean isHidden();

    boolean isHovered(GuiViewport viewport, int mx, int my);

    void render(GuiViewport viewport, int mx, int my);

    /**
     * Called on every widget of the screen once a tick.
     */
    void refresh();

    boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton);

    void mouseReleased(GuiViewport viewport, int mx, int my, MouseButton mouseButton);

    /**
     * The mouse moved with a button held down.
     */
    void mouseDragged(GuiViewport viewport, int mx, int my, MouseButton mouseButton);

    boolean mouseScrolled(GuiViewport viewport, int mx, int my, int delta);

    boolean keyTyped(char typedChar, int keyCode);

    /**
     * The widget drawn over this one once it has been hovered for hoveredMillis, or null.
     */
    Widget getTooltip(int hoveredMillis);

    void setTooltip(Tooltip tooltip);
}
