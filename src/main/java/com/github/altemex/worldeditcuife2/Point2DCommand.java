/*
 * Reads a 2D polygon vertex from the first three params as integers, so a fourth param is never
 * read. A non-number makes parse throw NumberFormatException.
 */
package com.github.altemex.worldeditcuife2;

/**
 * p2|id|x|z[|area]: a vertex of a 2D polygon.
 */
public class Point2DCommand extends CuiCommand {
	private int id;
	private int x;
	private int z;

	public Point2DCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		// The id is read before the coordinates.
		this.id = Integer.parseInt(this.params[0]);
		this.x = Integer.parseInt(this.params[1]);
		this.z = Integer.parseInt(this.params[2]);
	}

	public int getId() {
		return this.id;
	}

	public int getX() {
		return this.x;
	}

	public int getZ() {
		return this.z;
	}
}
