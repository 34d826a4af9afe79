/*
 * Pairs a visible Stroke with a hidden Stroke for one kind of overlay line, with an optional name.
 * Constructors that get only a visible stroke or color derive the hidden stroke through
 * applyDefaults. The others take both strokes as given, and either one may be null.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

public class LineStyle {
    private String name;
    public String getName() { return name; }
    public LineStyle setName(String name) { this.name = name; return this; }

    private Stroke visible;
    public Stroke getVisible() { return visible; }
    public LineStyle setVisibleStroke(Stroke visible) { this.visible = visible; return this; }
    public LineStyle setVisibleStroke(float width, float r, float g, float b, float a) { this.visible = new Stroke(width, r, g, b, a); return this; }

    private Stroke hiddenStroke;
    public Stroke getHiddenStroke() { return hiddenStroke; }
    public LineStyle setHiddenStroke(Stroke hidden) { hiddenStroke = hidden; return this; }
    public LineStyle setHiddenStroke(float width, float r, float g, float b, float a) { hiddenStroke = new Stroke(width, r, g, b, a); return this; }

    /**
     * Hidden first, then visible; either entry may be null.
     */
    public Stroke[] getStrokes() { return new Stroke[] { hiddenStroke, visible }; }

    public LineStyle() { }

    public LineStyle(String name, Stroke visible, Stroke hidden) {
        this.name = name;
        this.visible = visible;
        this.hiddenStroke = hidden;
    }

    public LineStyle(Stroke visible, Stroke hidden) {
        this(null, visible, hidden);
    }

    public LineStyle(float visibleWidth, Color visibleColor, float hiddenWidth, Color hiddenColor) {
        this(null, new Stroke(visibleWidth, visibleColor), new Stroke(hiddenWidth, hiddenColor));
    }

    public LineStyle(Color visibleColor, Color hiddenColor) {
        this(null, new Stroke(visibleColor), new Stroke(hiddenColor));
    }

    /**
     * When visible is null or has no color, the derived hidden stroke stays null.
     */
    public LineStyle(Stroke visible) {
        this(null, visible, null);
        applyDefaults();
    }

    public LineStyle(float visibleWidth, Color visibleColor) {
        this(new Stroke(visibleWidth, visibleColor));
    }

    public LineStyle(Color visibleColor) {
        this(new Stroke(visibleColor));
    }

    /**
     * Keeps the width, multiplies color by 0.8 and alpha by 0.3, so a visible (1.0, 0, 0, 0.5)
     * gives a hidden (0.8, 0, 0, 0.15).
     */
    public LineStyle applyDefaults() {
        scaleVisibleStroke(1.0f, 0.8f, 0.3f);
        return this;
    }

    // Derives the hidden stroke from the visible one
    public LineStyle scaleVisibleStroke(float widthfactor, float colorFactor, float alphaFactor) {
        // Replaces any existing hidden stroke. The scaled floats go to java.awt.Color, which
        // throws IllegalArgumentException outside 0 to 1, so factors above 1 can fail on bright
        // colors.
        if (visible == null)
            return this;
        if (visible.getColor() == null)
            return this;
        setHiddenStroke(visible.getWidth() * widthfactor, visible.getRed() * colorFactor, visible.getGreen() * colorFactor, visible.getBlue() * colorFactor, visible.getAlpha() * alphaFactor);
        return this;
    }

    /**
     * Both strokes must be non-null, or these throw NullPointerException.
     */
    public LineStyle setWidth(float width) { visible.setWidth(width); hiddenStroke.setWidth(width); return this; }
    public LineStyle setVisibleWidth(float width) { visible.setWidth(width); return this; }
    public LineStyle setHiddenWidth(float width) { hiddenStroke.setWidth(width); return this; }
}
