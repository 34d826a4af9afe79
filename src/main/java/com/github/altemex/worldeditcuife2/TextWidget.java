/*
 * Contract for a widget holding text, revalidated without a viewport; withText returns the widget.
 */
package com.github.altemex.worldeditcuife2;

public interface TextWidget extends Revalidatable {

    String getText();

    TextWidget withText(String text);
}
