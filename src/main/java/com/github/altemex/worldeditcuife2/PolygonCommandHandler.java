/*
 * Feeds 2D polygon commands into a WallPolygon. A Point2DCommand sets a vertex by id, a
 * MinMaxCommand sets the vertical range, and updateView renders the polygon.
 */
package com.github.altemex.worldeditcuife2;

public class PolygonCommandHandler extends Selection {
	private WallPolygon selection;

	public PolygonCommandHandler() {
		this.selection = new WallPolygon();
	}

	@Override
	public SelectionType getSelectionType() {
		return SelectionType.POLYGON;
	}

	@Override
	public void handleCommand(CuiCommand cmd) {
		ModLogger.logDebug("Polygon command :" + cmd.getName().toString());

		if (cmd instanceof Point2DCommand) {
			Point2DCommand cmdPoint2D = (Point2DCommand) cmd;

			int id = cmdPoint2D.getId();

			int x = cmdPoint2D.getX();
			int z = cmdPoint2D.getZ();

			addPoint(id, x, z);
		}
		// This is a separate if, so each command is checked against both types.
		if (cmd instanceof MinMaxCommand) {
			MinMaxCommand cmdMinMax = (MinMaxCommand) cmd;

			int min = cmdMinMax.getMin();
			int max = cmdMinMax.getMax();

			setHeightRange(min, max);
		}
	}

	public WallPolygon getSelection() {
		return this.selection;
	}

	public void addPoint(int id, int x, int z) {
		// The command id is passed straight through as the vertex index, with integer x and z.
		this.selection.setVertex(id, x, z);
	}

	public void setHeightRange(int min, int max) {
		this.selection.setHeightRange(min, max);
	}


	@Override
	public void updateView(InterpolatedPos viewPos) {
		selection.render(viewPos);
	}




}
