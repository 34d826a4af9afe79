package com.github.altemex.worldeditcuife2;

/**
 * poly|a|b|c: the vertex ids of one face of a polyhedron. The outline is drawn from the points, so
 * the face is only checked to be made of ids.
 */
public class PolygonCommand extends CuiCommand {

	public PolygonCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		for (String param : this.params) {
			Integer.parseInt(param);
		}
	}
}
