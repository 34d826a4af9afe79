/*
 * Holds a line width and a java.awt.Color and applies them to GL, sending the color as floats from
 * 0 to 1 and the width only when it is positive.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class Stroke {
    private float width;
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }

    private Color color;
    public Color getColor() { return color; }
    
    /**
     * Divides the 0 to 255 channels by 255, so alpha 128 gives about 0.502; throws
     * NullPointerException when color is null.
     */
    public float getRed() { return color.getRed() / 255.0f; }
    public float getGreen() { return color.getGreen() / 255.0f; }
    public float getBlue() { return color.getBlue() / 255.0f; }
    public float getAlpha() { return color.getAlpha() / 255.0f; }

    public void setColor(int r, int g, int b, int a) { this.color = new Color(r, g, b, a); }
    /**
     * Float channels must lie in 0 to 1 and int channels in 0 to 255, or Color throws
     * IllegalArgumentException.
     */
    public void setColor(float r, float g, float b, float a) { this.color = new Color(r, g, b, a); }
    public void setColor(Color color) { this.color = color; }

    public Stroke(float width, Color color) {
        this.width = width;
        this.color = color;
    }

    public Stroke(float width, float r, float g, float b, float a) {
        this(width, new Color(r, g, b, a));
    }

    /**
     * Width 0 makes applyLineWidth leave the current line width unchanged.
     */
    public Stroke(Color color) {
        this(0.0f, color);
    }

    public Stroke(float r, float g, float b, float a) {
        this(new Color(r, g, b, a));
    }

    public void applyLineWidth() {
        if (width > 0.0f)
            GL11.glLineWidth(width);
    }

    public void applyColor() {
        GlStateManager.func_179131_c(getRed(), getGreen(), getBlue(), getAlpha());
    }
}
