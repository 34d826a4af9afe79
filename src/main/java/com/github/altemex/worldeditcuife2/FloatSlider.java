/*
 * Slider over a float range with a linear mapping between fraction and value; the short
 * constructor uses the range 0 to 1.
 */
package com.github.altemex.worldeditcuife2;

public class FloatSlider extends AbstractSlider<Float> {

    public FloatSlider(LabelFormatter<Float> textFormatter, float value) {
        this(0.0F, 1.0F, textFormatter, value);
    }

    public FloatSlider(float minValue, float maxValue, LabelFormatter<Float> textFormatter, float value) {
        super(minValue, maxValue, textFormatter, value);
    }

    @Override
    protected Float toValue(float fraction) {
        // Range 2 to 6 at fraction 0.25 gives 0.25 * 4 + 2 = 3.0.
        return fraction * (getMaxValue() - getMinValue()) + getMinValue();
    }

    @Override
    protected float toFraction(Float value) {
        // Inverse of toValue: 3.0 in range 2 to 6 gives (3 - 2) / 4 = 0.25.
        return (value - getMinValue()) / (getMaxValue() - getMinValue());
    }
}
