/*
 * A LineShape preset that starts hidden, with blend and transparency on and a fixed overlay color
 * at width 1.8; withPoints sets both ends and returns this type for chaining.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.Vec3d;

public class LineOutline extends LineShape {

    protected Color color = new Color(0xAA, 0x2F, 0x88, 170);
    private float lineWidth = 1.8f;

    public LineOutline() {
        this.setBlend(true);
        this.setTransparency(true);
        this.setHidden(true);
        // color and lineWidth are already set here because field initializers run before this
        // constructor body.
        this.setOverlayColor(lineWidth, color);
    }

    public LineOutline(Vec3d from, Vec3d to) {
        this();
        this.withPoints(from, to);
    }

    public LineOutline withPoints(Vec3d from, Vec3d to) {
        super.setPoints(from, to);
        return this;
    }

    /**
     * Delegates to withPoints, whose super.setPoints call avoids recursion.
     */
    @Override
    public LineShape setPoints(Vec3d from, Vec3d to) {
        return this.withPoints(from, to);
    }

}
