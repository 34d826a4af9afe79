/*
 * Scroll bar that supplies only its drawing: a filled rectangle over its bounds as the background
 * and a two-color fill for the handle from y to y plus length.
 */
package com.github.altemex.worldeditcuife2;

public class ScrollBackground extends ScrollBase {

    public ScrollBackground(int extraScrollHeight) {
        super(extraScrollHeight);
    }

    public ScrollBackground(int width, int extraScrollHeight) {
        super(width, extraScrollHeight);
    }

    @Override
    protected void drawBackground() {
        func_73734_a(getX(), getY(), getRight(), getBottom(), 0x80000000);
    }

    @Override
    protected void drawHandle(int y, int length) {
        func_73733_a(getX(), y, getRight(), y + length, 0x80ffffff, 0x80777777);
    }
}
