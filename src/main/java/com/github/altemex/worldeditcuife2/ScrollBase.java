package com.github.altemex.worldeditcuife2;

/**
 * Vertical scroll bar as high as its content. The offset runs from 0 to the content's extent, plus the extra
 * height, less what the content shows. The wheel over the content scrolls it; a click or a drag on the bar puts
 * the handle's middle under the mouse. Drawn, while there is something to scroll, by the two hooks.
 */
public abstract class ScrollBase extends WidgetBase implements ScrollBar {
    private final int extraScrollHeight;
    private WidgetContainer content;
    private int scrollOffset;
    private int scrollExtent;
    private boolean dragging;

    public ScrollBase(int extraScrollHeight) {
        this(6, extraScrollHeight);
    }

    public ScrollBase(int width, int extraScrollHeight) {
        this.extraScrollHeight = extraScrollHeight;
        setSize(width, 0);
    }

    protected abstract void drawBackground();

    protected abstract void drawHandle(int y, int length);

    @Override
    public WidgetContainer getContent() {
        return content;
    }

    @Override
    public void setContent(WidgetContainer content) {
        this.content = content;
    }

    @Override
    public int getScrollOffset() {
        return scrollOffset;
    }

    @Override
    public void setScrollOffset(int offset) {
        scrollOffset = Math.max(0, Math.min(offset, getMaxOffset()));
    }

    @Override
    public void setScrollExtent(int extent) {
        scrollExtent = extent;
        setScrollOffset(scrollOffset);
    }

    private int getMaxOffset() {
        return content == null ? 0 : Math.max(0, scrollExtent + extraScrollHeight - content.getHeight());
    }

    private int getHandleLength() {
        return getHeight() * getHeight() / (scrollExtent + extraScrollHeight);
    }

    @Override
    protected void calculateSize() {
        setSize(getWidth(), content == null ? 0 : content.getHeight());
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        if (getMaxOffset() > 0) {
            drawBackground();
            int length = getHandleLength();
            drawHandle(getY() + scrollOffset * (getHeight() - length) / getMaxOffset(), length);
        }
    }

    /**
     * The bar's viewport shows the content's area, so the wheel counts when the mouse is in it.
     */
    @Override
    public boolean mouseScrolled(GuiViewport viewport, int mx, int my, int delta) {
        if (delta == 0 || !viewport.contains(mx, my)) {
            return false;
        }
        scrollBy(-Integer.signum(delta) * UiConstants.ROW_HEIGHT);
        return true;
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (mouseButton != MouseButton.LEFT || !isHovered(viewport, mx, my)) {
            return false;
        }
        dragging = true;
        scrollTo(viewport.translateY(my));
        return true;
    }

    @Override
    public void mouseDragged(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (dragging) {
            scrollTo(viewport.translateY(my));
        }
    }

    @Override
    public void mouseReleased(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        dragging = false;
    }

    private void scrollTo(int y) {
        int length = getMaxOffset() > 0 ? getHandleLength() : getHeight();
        if (length < getHeight()) {
            setScrollOffset((y - getY() - length / 2) * getMaxOffset() / (getHeight() - length));
        }
    }
}
