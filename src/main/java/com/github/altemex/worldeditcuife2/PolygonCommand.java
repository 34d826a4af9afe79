package com.github.altemex.worldeditcuife2;

/**
 * poly|a|b|c: the vertex ids of one face of a polyhedron. The outline is drawn from the points
 * alone, so nothing of it is read.
 */
public class PolygonCommand extends CuiCommand {

	public PolygonCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
	}
}
