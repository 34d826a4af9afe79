/*
 * Configures a block outline as a magenta box with both edges and grid drawn at 1.8 width; edges
 * use alpha 170 and the grid alpha 80, so the grid shows fainter than the edges.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class MagentaSelectionBox extends BlockOutline {
	protected Color defaultEdgeColor = new Color(170, 0, 170, 170);
	protected Color defaultGridColor = new Color(170, 0, 170, 80);
	
	private float lineWidth = 1.8F;
	
	public MagentaSelectionBox() {
		super();
		applyBlend(true);
		applyTransparency(true);
		applyHidden(true);
		setEdgeColor(defaultEdgeColor);
		setGridColor(defaultGridColor);
		setEdgeWidth(lineWidth);
		setGridWidth(lineWidth);
	}
	
	public MagentaSelectionBox(BlockPos pos) {
		this();
		setPosition(pos);
	}
	
	public MagentaSelectionBox setPosition(BlockPos pos) {
		super.setPos(pos);
		return this;
	}
	
	/**
	 * Same routing as setPosition: the super call inside it avoids infinite recursion.
	 */
	@Override
	public BlockOutline setPos(BlockPos pos) {
		return setPosition(pos);
	}
}
