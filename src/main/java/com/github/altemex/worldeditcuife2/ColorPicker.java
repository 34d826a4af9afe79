/*
 * Contract for a focusable color picker laid out against a viewport, exposing its color as a Color
 * or an RGB int and telling one listener.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

public interface ColorPicker extends ViewportRevalidatable, Focusable {

    ColorListener getListener();

    ColorPicker setListener(ColorListener listener);

    Color getColor();

    int getRgb();

    ColorPicker setColor(Color color);

    ColorPicker setRgb(int rgb);

    interface ColorListener {

        void colorPicked(ColorPicker picker);
    }
}
