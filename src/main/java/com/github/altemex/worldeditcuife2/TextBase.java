package com.github.altemex.worldeditcuife2;

/**
 * Widget showing a text; a new text resizes it through calculateSize.
 */
public abstract class TextBase extends WidgetBase implements TextWidget {
    private String text;

    public TextBase(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public TextBase withText(String text) {
        this.text = text;
        calculateSize();
        return this;
    }
}
