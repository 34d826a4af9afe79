/*
 * A tooltip box that draws its lines in the client font over a dark background with a purple
 * gradient border. Size comes from the widest line and the line count, and is recomputed whenever
 * the font is set.
 */
package com.github.altemex.worldeditcuife2;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

import org.apache.commons.lang3.Validate;

public class VanillaTooltip extends TooltipBase {
	
	private FontRenderer font;
	
	public VanillaTooltip(List<String> lines) {
		this(lines, Minecraft.func_71410_x().field_71466_p);
	}
	
	public VanillaTooltip(List<String> lines, FontRenderer font) {
		super(lines);
		setFont(font);
	}
	
	public FontRenderer getFont() {
		return font;
	}
	
	public void setFont(FontRenderer font) {
		Validate.notNull("Vanilla tooltip cannot have a null font");
		this.font = font;
		// Recomputes the size, since width depends on the font.
		revalidate(true);
	}
	
	@Override
	protected void calculateSize() {
		setSize(TextUtils.getMaxWidth(font, getLines()), getLines().size() == 1 ? 8 : getLines().size() * 10);
	}
	
	@Override
	public void render(GuiViewport viewport, int mx, int my) {
		// Changes GL state before drawing, paired with the call at the end, which runs even when
		// there are no lines.
		GlStateManager.func_179097_i();
		if(!getLines().isEmpty()) {
			final int x = getX();
			final int y = getY();
			final int width = getWidth();
			final int height = getHeight();
			// The background extends 3 pixels beyond the text on every side.
			final int margin = 3;
            final int outlineColor = 0xF0100010;
			// Background strips one pixel above and below, a main fill, then one pixel left and
			// right, leaving the corners empty.
			func_73734_a(x - margin, y - margin - 1, x + width + margin, y - margin, outlineColor);
	        func_73734_a(x - margin, y + height + margin, x + width + margin, y + height + margin + 1, outlineColor);
	        func_73734_a(x - margin, y - margin, x + width + margin, y + height + margin, outlineColor);
	        func_73734_a(x - margin - 1, y - margin, x - margin, y + height + margin, outlineColor);
	        func_73734_a(x + width + margin, y - margin, x + width + margin + 1, y + height + margin, outlineColor);
	        final int gradientStart = 0x505000ff;
	        // Halves each color channel and keeps the alpha: clearing each channel's low bit first
	        // stops the shift carrying into the next channel, so 0x505000FF becomes 0x5028007F.
	        final int gradientEnd = (gradientStart & 0xFEFEFE) >> 1 | gradientStart & 0xFF000000;
	        // Left and right border columns fade from the start color to the end color; the top
	        // row uses only the start color and the bottom only the end color.
	        func_73733_a(x - margin, y - margin + 1, x - margin + 1, y + height + margin - 1, gradientStart, gradientEnd);
	        func_73733_a(x + width + margin - 1, y - margin + 1, x + width + margin, y + height + margin - 1, gradientStart, gradientEnd);
	        func_73733_a(x - margin, y - margin, x + width + margin, y - margin + 1, gradientStart, gradientStart);
	        func_73733_a(x - margin, y + height + margin - 1, x + width + margin, y + height + margin, gradientEnd, gradientEnd);
			// Lines are drawn 10 pixels apart in opaque white with a shadow.
			for(int index=0; index < getLines().size(); index++) {
				font.func_175063_a(getLines().get(index), x, y + index * 10, 0xFFFFFFFF);
			}
		}
		GlStateManager.func_179126_j();
	}
}
