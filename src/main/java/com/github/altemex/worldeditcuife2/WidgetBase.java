package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

/**
 * Common base of the widgets: position and size in the parent's coordinates, the hidden flag and the tooltip.
 * getRight and getBottom come from the overridable getWidth and getHeight.
 */
public abstract class WidgetBase extends Gui implements Widget {
    /**
     * The same client as Bindable.mc.
     */
    protected final Minecraft minecraft = Bindable.mc;

    private int x;
    private int y;
    private int width;
    private int height;
    private boolean hidden;
    private Tooltip tooltip;

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getRight() {
        return getX() + getWidth();
    }

    @Override
    public int getBottom() {
        return getY() + getHeight();
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setPosition(int x, int y) {
        setX(x);
        setY(y);
    }

    @Override
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        setPosition(x, y);
        setSize(width, height);
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * A rigid widget sets its size here; revalidate(boolean) calls it.
     */
    protected void calculateSize() {
    }

    /**
     * For the rigid widgets: true when forced or when the size changed.
     */
    public boolean revalidate(boolean force) {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        calculateSize();
        return force || oldWidth != getWidth() || oldHeight != getHeight();
    }

    /**
     * For the adaptive widgets that have nothing to lay out.
     */
    public boolean revalidate(GuiViewport viewport, boolean force) {
        return false;
    }

    /**
     * True when the mouse is over the widget and in the visible part of its viewport.
     */
    @Override
    public boolean isHovered(GuiViewport viewport, int mx, int my) {
        if (hidden || !viewport.contains(mx, my)) {
            return false;
        }
        int lmx = viewport.translateX(mx);
        int lmy = viewport.translateY(my);
        return lmx >= getX() && lmy >= getY() && lmx < getRight() && lmy < getBottom();
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        return false;
    }

    @Override
    public void mouseReleased(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
    }

    @Override
    public void mouseDragged(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
    }

    @Override
    public boolean mouseScrolled(GuiViewport viewport, int mx, int my, int delta) {
        return false;
    }

    @Override
    public boolean keyTyped(char typedChar, int keyCode) {
        return false;
    }

    @Override
    public Widget getTooltip(int hoveredMillis) {
        return tooltip;
    }

    @Override
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
