/*
 * Holds a value between bounds and moves it with the mouse. A left click on the widget sets the
 * dragging flag, mouseDragged keeps sliding while that flag is set, and any release clears it.
 * slideTo maps the mouse along the orientation's axis to a fraction of the track and clamps it to
 * 0..1. It then asks the subclass's toValue for the value and notifies the listener. The setters
 * only store: none of them clamps the value or calls the listener.
 */
package com.github.altemex.worldeditcuife2;

/**
 * Slider between a minimum and a maximum value. A left click on the track, or a drag that starts there, sets the
 * value from the mouse's place along the track and tells the listener.
 */
public abstract class SliderBase<V> extends WidgetBase implements Slider<V> {
    private SliderListener<V> listener;
    private V minValue;
    private V maxValue;
    private LabelFormatter<V> formatter;
    private V value;
    /**
     * The default is horizontal, so the track runs along x and width until setOrientation changes
     * it.
     */
    private Orientation orientation = Orientation.X;
    private boolean dragging;

    public SliderBase(V minValue, V maxValue, LabelFormatter<V> formatter, V value) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatter = formatter;
        this.value = value;
    }

    /**
     * The value at a fraction of the range, 0 to 1.
     */
    protected abstract V toValue(float fraction);

    protected abstract float toFraction(V value);

    /**
     * Where the current value sits on the track, through the subclass's own mapping.
     */
    protected float getFraction() {
        return toFraction(getValue());
    }

    protected int getTrackStart(Orientation orientation) {
        return orientation == Orientation.X ? getX() : getY();
    }

    protected int getTrackLength(Orientation orientation) {
        return orientation == Orientation.X ? getWidth() : getHeight();
    }

    @Override
    public SliderListener<V> getListener() {
        return listener;
    }

    @Override
    public Slider<V> setListener(SliderListener<V> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public V getMinValue() {
        return minValue;
    }

    @Override
    public Slider<V> setMinValue(V minValue) {
        this.minValue = minValue;
        return this;
    }

    @Override
    public V getMaxValue() {
        return maxValue;
    }

    @Override
    public Slider<V> setMaxValue(V maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public Slider<V> setOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public LabelFormatter<V> getFormatter() {
        return formatter;
    }

    @Override
    public Slider<V> setFormatter(LabelFormatter<V> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public Slider<V> setValue(V value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (mouseButton != MouseButton.LEFT || !isHovered(viewport, mx, my)) {
            return false;
        }
        // The flag is set before the first slide so that later drags follow the mouse even after
        // it leaves the widget.
        dragging = true;
        slideTo(viewport, mx, my);
        return true;
    }

    @Override
    public void mouseDragged(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (dragging) {
            slideTo(viewport, mx, my);
        }
    }

    @Override
    public void mouseReleased(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        // The release of any button ends the drag, not only the left one.
        dragging = false;
    }

    private void slideTo(GuiViewport viewport, int mx, int my) {
        // The viewport turns screen coordinates into the parent's, the same space as getX and
        // getY.
        int position = orientation == Orientation.X ? viewport.translateX(mx) : viewport.translateY(my);
        // Example: a track from x 100 that is 200 wide, with the mouse at local 150, gives 0.25.
        // Local 350 gives 1.25, which the clamp below turns into 1.
        float fraction = (position - getTrackStart(orientation)) / (float) getTrackLength(orientation);
        setValue(toValue(Math.max(0.0F, Math.min(1.0F, fraction))));
        // The listener is optional; the value has already been stored either way.
        if (listener != null) {
            listener.sliderMoved(this);
        }
    }
}
