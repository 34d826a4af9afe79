/*
 * Contract for a slider over values of type V with bounds, an orientation, one move listener and a
 * formatter that builds the label from the whole slider. Setters return the slider.
 */
package com.github.altemex.worldeditcuife2;

public interface Slider<V> extends ViewportRevalidatable {

    SliderListener<V> getListener();

    Slider<V> setListener(SliderListener<V> listener);

    V getMinValue();

    Slider<V> setMinValue(V minValue);

    V getMaxValue();

    Slider<V> setMaxValue(V maxValue);

    Orientation getOrientation();

    Slider<V> setOrientation(Orientation orientation);

    LabelFormatter<V> getFormatter();

    Slider<V> setFormatter(LabelFormatter<V> formatter);

    V getValue();

    Slider<V> setValue(V value);

    interface SliderListener<V> {

        void sliderMoved(Slider<V> slider);
    }

    interface LabelFormatter<V> {

        String formatLabel(Slider<V> slider);
    }

}
