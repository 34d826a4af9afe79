/*
 * Reads a cylinder's centre and two horizontal radii from five string parameters into doubles that
 * the getters return unchanged; before parse runs, every getter returns 0.0.
 */
package com.github.altemex.worldeditcuife2;

/**
 * cyl|x|y|z|radX|radZ: the centre and radii of a cylinder.
 */
public class CylinderCommand extends CuiCommand {
	private double x;
	private double y;
	private double z;
	private double radiusX;
	private double radiusZ;

	public CylinderCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		// Parameters are read by position, so fewer than five throw
		// ArrayIndexOutOfBoundsException.
		this.x = Double.parseDouble(this.params[0]);
		this.y = Double.parseDouble(this.params[1]);
		this.z = Double.parseDouble(this.params[2]);
		this.radiusX = Double.parseDouble(this.params[3]);
		this.radiusZ = Double.parseDouble(this.params[4]);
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

	public double getRadiusX() {
		return this.radiusX;
	}

	public double getRadiusZ() {
		return this.radiusZ;
	}
}
