/*
 * Draws one line of text through the client font, shadowed or plain, in one of three colors picked
 * each frame by enabled and hover state. The colors are static and shared by every label, so
 * changing one restyles all labels at once. Size comes from the font's width of the current text,
 * and centerAt uses that width, so set the text before centering.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ColoredLabel extends TextBase {
	
	boolean enabled = true;
	private float angle = 0.0F;
	boolean shadowed = true;

	/**
	 * Static fields, so each setter below changes the color of every ColoredLabel, not just one.
	 */
	private static Color disabledColor = new Color(0xA0A0A0);
	private static Color enabledColor = new Color(0xEBEBEB);
	private static Color hoverColor = new Color(0xFFFFA0);
	
	
	/**
	 * The source's text is read once here; a source whose text changes later, such as one filled
	 * in the background, is not read again.
	 */
	public ColoredLabel(TextSource text) {
		super(text.getText());
	}
	
	public ColoredLabel(String text) {
		this(new StaticText(text));
	}
	
	public TextBase setText(TextSource text) {
		return withText(text.getText());
	}
	
	@Override
	public TextBase withText(String text) {
		return super.withText(text);
	}
	
	public void setEnabled(boolean enable) {
		this.enabled = enable;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setAngle(float angle) {
		this.angle = angle;
	}
	
	public float getAngle() {
		return this.angle;
	}
	
	public boolean isShadowed() {
		return shadowed;
	}
	
	public void setShadowed(boolean shadowed) {
		this.shadowed = shadowed;
	}
	
	public static void setDisabledColor(Color disableColor) {
		ColoredLabel.disabledColor = disableColor;
	}
	
	public static Color getDisabledColor() {
		return ColoredLabel.disabledColor;
	}
	
	public static void setEnabledColor(Color enableColor) {
		ColoredLabel.enabledColor = enableColor;
	}
	
	public static Color getEnabledColor() {
		return ColoredLabel.enabledColor;
	}
	
	public static void setHoverColor(Color hoverColor) {
		ColoredLabel.hoverColor = hoverColor;
	}
	
	public static Color getHoverColor() {
		return ColoredLabel.hoverColor;
	}
	
	public void centerAt(int x, int y) {
		// Halves the current width, so a label 40 wide centered at x 100 starts at 80; text set
		// later shifts the center.
		super.setPosition(x - this.getWidth() / 2, y);
	}

	@Override
	protected void calculateSize() {
		// Height is fixed at 11 whatever the font; width is the font's measured width of the text.
		setSize(Minecraft.func_71410_x().field_71466_p.func_78256_a(getText()), 11);
	}
	
	@Override
	public void render(GuiViewport viewport, int mx, int my) {
		boolean hover = isHovered(viewport, mx, my);
		// Disabled wins over hover, and hover over enabled, so a disabled label never highlights.
		Color finalColor = !enabled ? ColoredLabel.disabledColor : hover ? ColoredLabel.hoverColor : ColoredLabel.enabledColor;
		// Rotates around the z axis before drawing; a zero angle skips the call entirely.
		if(this.angle != 0) {
			GlStateManager.func_179114_b(angle, 0, 0, 1);
		}
		if(shadowed) {
			// Text is drawn 2 pixels below the top of its 11-pixel box in both branches.
			Minecraft.func_71410_x().field_71466_p.func_175063_a(getText(), getX(), getY() + 2, finalColor.getRGB());
		} else {
			Minecraft.func_71410_x().field_71466_p.func_78276_b(getText(), getX(), getY() + 2, finalColor.getRGB());
		}
	}
	
	public TextWidget setText(String s) {
		return withText(s);
	}
}
