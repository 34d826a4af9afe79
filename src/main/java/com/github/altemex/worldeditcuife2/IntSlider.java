/*
 * Slider over an integer range that rounds the linearly mapped fraction to the nearest int.
 */
package com.github.altemex.worldeditcuife2;

public class IntSlider extends AbstractSlider<Integer> {

    public IntSlider(int minValue, int maxValue, LabelFormatter<Integer> textFormatter, int value) {
        super(minValue, maxValue, textFormatter, value);
    }

    @Override
    protected Integer toValue(float fraction) {
        // Range 0 to 10 at fraction 0.34 gives Math.round(3.4) = 3.
        return Math.round(fraction * (getMaxValue() - getMinValue()) + getMinValue());
    }

    @Override
    protected float toFraction(Integer value) {
        // The cast to float comes before the division, so the fraction is not cut off by integer
        // division.
        return (float) (value - getMinValue()) / (getMaxValue() - getMinValue());
    }
}
