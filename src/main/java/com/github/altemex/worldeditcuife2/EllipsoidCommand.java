/*
 * Parses an id and three coordinates; getId tells whether the coordinates are a centre or radii,
 * and each getter returns 0 until parse runs.
 */
package com.github.altemex.worldeditcuife2;

/**
 * e|0|x|y|z gives the centre, e|1|rx|ry|rz the radii.
 */
public class EllipsoidCommand extends CuiCommand {
	private int id;
	private double x;
	private double y;
	private double z;

	public EllipsoidCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		// The id must be a whole number: text like 1.0 throws NumberFormatException before any
		// coordinate is read.
		this.id = Integer.parseInt(this.params[0]);
		this.x = Double.parseDouble(this.params[1]);
		this.y = Double.parseDouble(this.params[2]);
		this.z = Double.parseDouble(this.params[3]);
	}

	public int getId() {
		return this.id;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}
}
