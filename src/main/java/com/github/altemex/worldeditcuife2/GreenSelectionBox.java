/*
 * Configures a block outline as a translucent green box with edges only: blending, transparency
 * and hidden drawing on, grid turned off by a null color and zero width.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class GreenSelectionBox extends BlockOutline {
	protected Color defaultEdgeColor = new Color(0, 170, 0, 80);
	
	private float lineWidth = 1.8F;
	
	public GreenSelectionBox() {
		super();
		applyBlend(true);
		applyTransparency(true);
		applyHidden(true);
		setEdgeColor(defaultEdgeColor);
		setGridColor(null);
		setEdgeWidth(lineWidth);
		setGridWidth(0);
	}
	
	public GreenSelectionBox(BlockPos pos) {
		this();
		setPosition(pos);
	}
	
	public GreenSelectionBox setPosition(BlockPos pos) {
		super.setPos(pos);
		return this;
	}
	
	/**
	 * Routes through setPosition, whose super call reaches the base method directly, so the two do
	 * not loop.
	 */
	@Override
	public BlockOutline setPos(BlockPos pos) {
		return setPosition(pos);
	}
}
