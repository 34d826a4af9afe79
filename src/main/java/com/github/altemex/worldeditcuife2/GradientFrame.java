/*
 * Draws a framed field: the full bounds filled with the outer color, then a rectangle inset by one
 * pixel filled with the inner color, which leaves a one-pixel border. Content sits 4 pixels in
 * from the left and is centered vertically for 8-pixel-high content. By default it is 200 by 16,
 * with an opaque black inner and an opaque grey outer color; input passes through a chat character
 * filter unless another one is given.
 */
package com.github.altemex.worldeditcuife2;

public class GradientFrame extends FramePanel {

    private int innerColor;
    private int outerColor;

    public GradientFrame() {
        this(new ChatCharacterFilter());
    }

    public GradientFrame(CharacterFilter filter) {
        this(0xFF000000, 0xFFA0A0A0, filter);
    }

    public GradientFrame(int innerColor, int outerColor) {
        this(innerColor, outerColor, new ChatCharacterFilter());
    }

    public GradientFrame(int innerColor, int outerColor, CharacterFilter filter) {
        super(filter);
        this.setSize(200, 16);
        this.innerColor = innerColor;
        this.outerColor = outerColor;
    }

    public int getInnerColor() {
        return innerColor;
    }

    public GradientFrame setInnerColor(int innerColor) {
        this.innerColor = innerColor;
        return this;
    }

    public int getOuterColor() {
        return outerColor;
    }

    public GradientFrame setOuterColor(int outerColor) {
        this.outerColor = outerColor;
        return this;
    }

    @Override
    protected int getContentX() {
        return getX() + 4;
    }

    @Override
    protected int getContentY() {
        // Centers 8-pixel content: a height of 16 puts it at y + 4.
        return getY() + (this.getHeight() - 8) / 2;
    }

    @Override
    public int getContentWidth() {
        // Removes 4 pixels on each side, so the default width of 200 leaves 192 for content.
        return this.getWidth() - 8;
    }

    @Override
    protected void drawContent() {
        func_73734_a(getX(), getY(), this.getRight(), getBottom(), this.outerColor);
        func_73734_a(getX() + 1, getY() + 1, this.getRight() - 1, this.getBottom() - 1, this.innerColor);
    }
}
