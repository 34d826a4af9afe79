package com.github.altemex.worldeditcuife2;

import java.awt.Color;
import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Swatch of its colour, alpha included. While focused it opens beside it four sliders, red, green, blue and
 * alpha from 0 to 255; moving one sets the colour and tells the listener.
 */
public class ColorPickerWidget extends WidgetBase implements ColorPicker, Container {
    private final IntSlider red = newSlider("R");
    private final IntSlider green = newSlider("G");
    private final IntSlider blue = newSlider("B");
    private final IntSlider alpha = newSlider("A");
    private final List<Widget> sliders = ImmutableList.<Widget>of(red, green, blue, alpha);
    private ColorListener listener;
    private Color color;
    private boolean focused;

    public ColorPickerWidget() {
        setColor(Color.WHITE);
    }

    private IntSlider newSlider(String name) {
        IntSlider slider = new IntSlider(0, 255, s -> name + " " + s.getValue(), 0);
        slider.setSize(120, 20);
        slider.setListener(s -> {
            color = new Color(red.getValue(), green.getValue(), blue.getValue(), alpha.getValue());
            if (listener != null) {
                listener.colorPicked(this);
            }
        });
        return slider;
    }

    @Override
    public ColorListener getListener() {
        return listener;
    }

    @Override
    public ColorPicker setListener(ColorListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public int getRgb() {
        return color.getRGB();
    }

    @Override
    public ColorPicker setColor(Color color) {
        this.color = color;
        red.setValue(color.getRed());
        green.setValue(color.getGreen());
        blue.setValue(color.getBlue());
        alpha.setValue(color.getAlpha());
        return this;
    }

    @Override
    public ColorPicker setRgb(int rgb) {
        return setColor(new Color(rgb, true));
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    /**
     * Opens the sliders beside the swatch, one below the other.
     */
    @Override
    public void focus() {
        focused = true;
        for (int i = 0; i < sliders.size(); i++) {
            Widget slider = sliders.get(i);
            slider.setPosition(getRight() + 2, getY() + i * slider.getHeight());
        }
    }

    @Override
    public void unfocus() {
        focused = false;
    }

    @Override
    public List<Widget> getChildren() {
        return focused ? sliders : ImmutableList.<Widget>of();
    }

    @Override
    public GuiViewport getChildViewport(GuiViewport viewport, Widget child) {
        if (sliders.contains(child)) {
            return viewport.getInnerViewport();
        } else {
            throw new ChildNotFoundException(this, child);
        }
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        func_73734_a(getX(), getY(), getRight(), getBottom(), focused || isHovered(viewport, mx, my) ? 0xffffffff : 0xffa0a0a0);
        func_73734_a(getX() + 1, getY() + 1, getRight() - 1, getBottom() - 1, getRgb());
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        return mouseButton == MouseButton.LEFT && isHovered(viewport, mx, my);
    }
}
