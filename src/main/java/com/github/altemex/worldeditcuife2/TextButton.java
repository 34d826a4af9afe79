/*
 * Clickable button contract with text, laid out against a viewport.
 */
package com.github.altemex.worldeditcuife2;

public interface TextButton extends ViewportRevalidatable, ClickableWidgetButton {

    String getText();

    TextButton withText(String text);
}
