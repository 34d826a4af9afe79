/*
 * Single-line text widget drawn in a plain color or a hover color, with a shadow by default; its
 * size is the measured text width by 11.
 */
package com.github.altemex.worldeditcuife2;

public class TextLabel extends TextBase {

    private int color;
    private int hoverColor;
    private boolean shadowed;

    public TextLabel(String text) {
        this(text, 0xffffff, 0xffffff);
    }

    public TextLabel(String text, int color, int hoverColor) {
        super(text);
        withText(text);
        this.color = color;
        this.hoverColor = hoverColor;
        // The shadow stays on unless setShadowed(false) is called.
        this.shadowed = true;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getHoverColor() {
        return hoverColor;
    }

    public void setHoverColor(int hoverColor) {
        this.hoverColor = hoverColor;
    }

    public boolean isShadowed() {
        return shadowed;
    }

    public void setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
    }

    @Override
    protected void calculateSize() {
        // Width follows the text while height is fixed at 11; render draws the text 2 below the
        // top.
        setSize(minecraft.field_71466_p.func_78256_a(getText()), 11);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        boolean hover = isHovered(viewport, mx, my);
        int finalColor = hover ? hoverColor : color;
        // Both branches draw at the same spot; only the draw call depends on shadowed.
        if (shadowed) {
            minecraft.field_71466_p.func_175063_a(getText(), getX(), getY() + 2, finalColor);
        } else {
            minecraft.field_71466_p.func_78276_b(getText(), getX(), getY() + 2, finalColor);
        }
    }
}
