package com.github.altemex.worldeditcuife2;

/**
 * Where a widget's coordinates lie on the screen: the screen position of their origin and the part of the
 * screen in which the widget can be seen (its parents' areas). translateX and translateY turn screen mouse
 * coordinates into the widget's local ones.
 */
public class GuiViewport {
    private final int originX;
    private final int originY;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final GuiViewport screen;

    /**
     * The whole screen.
     */
    public GuiViewport(int width, int height) {
        this(0, 0, 0, 0, width, height, null);
    }

    private GuiViewport(int originX, int originY, int left, int top, int right, int bottom, GuiViewport screen) {
        this.originX = originX;
        this.originY = originY;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.screen = screen == null ? this : screen;
    }

    /**
     * The viewport of what lies inside the box x, y, width, height of these coordinates, its content moved up
     * by scroll. Only what lies in both this visible area and the box can be seen.
     */
    public GuiViewport getContentViewport(int x, int y, int width, int height, int scroll) {
        int boxX = originX + x;
        int boxY = originY + y;
        return new GuiViewport(boxX, boxY - scroll, Math.max(left, boxX), Math.max(top, boxY),
                Math.min(right, boxX + width), Math.min(bottom, boxY + height), screen);
    }

    /**
     * The same coordinates, seen over the whole screen: for what a widget opens over its neighbours, as a
     * dropdown's list.
     */
    public GuiViewport getInnerViewport() {
        return new GuiViewport(originX, originY, screen.left, screen.top, screen.right, screen.bottom, screen);
    }

    public int translateX(int x) {
        return x - originX;
    }

    public int translateY(int y) {
        return y - originY;
    }

    public boolean contains(int x, int y) {
        return x >= left && y >= top && x < right && y < bottom;
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    /**
     * Size of the visible area.
     */
    public Size getSize() {
        return new Size(Math.max(0, right - left), Math.max(0, bottom - top));
    }

    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
