/*
 * An immutable rectangle; offset returns a new one moved by the given amounts with the same size,
 * such as the texture regions a button draws from.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Rect {
	public final int x, y, width, height;
	
	public Rect(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public Rect offset(int xd, int yd) {
		return new Rect(this.x + xd, this.y + yd, this.width, this.height);
	}
}
