/*
 * Subclasses place and draw the frame through the content hooks. revalidate copies the hook values
 * into the field geometry, render draws the frame and then the text at that geometry, and keyTyped
 * edits the text while focused. Focus changes only through focus and unfocus.
 */
package com.github.altemex.worldeditcuife2;

import org.lwjgl.input.Keyboard;

/**
 * Text field drawn in a frame. A click focuses it; while focused, each key but TAB (left to the focus cycle) is
 * taken: backspace deletes the last character, a character that passes the filter is added up to the maximum
 * length, then the key typed listener runs. The text sits at the field position, which revalidation takes from
 * the content hooks.
 */
public abstract class FramePanel extends WidgetBase implements TextField {
    private CharacterFilter charFilter;
    private KeyTypedListener keyTypedListener;
    /**
     * Checked only when a typed character is added; setText and withText store text of any length
     * without the filter.
     */
    private int maxLength = 32;
    private String text = "";
    private boolean focused;
    /**
     * Zero until the first revalidate, so a render before it draws the text at 0, 0.
     */
    private int fieldX;
    private int fieldY;
    private int fieldWidth;
    private int fieldHeight;

    public FramePanel(CharacterFilter charFilter) {
        this.charFilter = charFilter;
    }

    protected abstract int getContentX();

    protected abstract int getContentY();

    public abstract int getContentWidth();

    protected abstract void drawContent();

    @Override
    public KeyTypedListener getKeyTypedListener() {
        return keyTypedListener;
    }

    @Override
    public TextField setKeyTypedListener(KeyTypedListener listener) {
        this.keyTypedListener = listener;
        return this;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public TextField setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    @Override
    public CharacterFilter getCharFilter() {
        return charFilter;
    }

    @Override
    public TextField setCharFilter(CharacterFilter filter) {
        this.charFilter = filter;
        return this;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public TextField withText(String text) {
        setText(text);
        return this;
    }

    /**
     * Returns the same string as getText; no display form is kept apart.
     */
    @Override
    public String getRawText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setFieldX(int x) {
        this.fieldX = x;
    }

    @Override
    public void setFieldY(int y) {
        this.fieldY = y;
    }

    @Override
    public void setFieldWidth(int width) {
        this.fieldWidth = width;
    }

    @Override
    public void setFieldHeight(int height) {
        this.fieldHeight = height;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void focus() {
        focused = true;
    }

    @Override
    public void unfocus() {
        focused = false;
    }

    /**
     * Takes fresh values from the hooks on every call and ignores force; it always returns false.
     */
    @Override
    public boolean revalidate(GuiViewport viewport, boolean force) {
        setFieldX(getContentX());
        setFieldY(getContentY());
        setFieldWidth(getContentWidth());
        setFieldHeight(minecraft.field_71466_p.field_78288_b);
        return false;
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        // The frame is drawn first so the text lands on top of it.
        drawContent();
        String shown = minecraft.field_71466_p.func_78269_a(text, fieldWidth);
        // The trailing underscore is shown only while focused.
        minecraft.field_71466_p.func_175063_a(focused ? shown + "_" : shown, fieldX, fieldY, 0xe0e0e0);
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        // Reports a left click over the widget as handled but does not call focus itself.
        return mouseButton == MouseButton.LEFT && isHovered(viewport, mx, my);
    }

    @Override
    public boolean keyTyped(char typedChar, int keyCode) {
        // Returning false lets an unfocused field or a TAB key pass the key on.
        if (!focused || keyCode == Keyboard.KEY_TAB) {
            return false;
        }
        // Backspace on empty text changes nothing, yet the listener still runs and the key counts
        // as handled.
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (charFilter.isAllowedCharacter(typedChar) && text.length() < maxLength) {
            // A rejected or surplus character is dropped silently: with maxLength 32 and 32
            // characters, typing a leaves the text as it was, but the listener is still called.
            text += typedChar;
        }
        // Runs after the edit, so the listener sees the new text; a null listener is skipped.
        if (keyTypedListener != null) {
            keyTypedListener.keyTyped(this, typedChar, keyCode);
        }
        // Every other key is consumed while focused, arrows and enter included.
        return true;
    }
}
