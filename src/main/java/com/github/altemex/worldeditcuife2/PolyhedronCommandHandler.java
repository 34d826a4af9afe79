/*
 * Passes polyhedron point commands to a PathOutline by id and renders the outline on each view
 * update.
 */
package com.github.altemex.worldeditcuife2;

@SuppressWarnings("CuiMessageParameterDefinition")
public class PolyhedronCommandHandler extends Selection {
	private PathOutline selection;

	public PolyhedronCommandHandler() {
		this.selection = new PathOutline();
	}

	@Override
	public SelectionType getSelectionType() {
		return SelectionType.POLYHEDRON;
	}

	@Override
	public void handleCommand(CuiCommand cmd) {
		ModLogger.logDebug("Polyhedron command :" + cmd.getName().toString());

		if (cmd instanceof PointCommand) {
			PointCommand cmdPoint = (PointCommand) cmd;

			int id = cmdPoint.getId();
			double x = cmdPoint.getX();
			double y = cmdPoint.getY();
			double z = cmdPoint.getZ();

			addPoint(id, x, y, z);
		}
	}

	public PathOutline getSelection() {
		return this.selection;
	}

	public void addPoint(int id, double x, double y, double z) {
		// The int casts drop fractions toward zero, so -2.7 becomes -2. This differs from the
		// flooring BlockPos used by the cylinder and ellipsoid handlers.
		this.selection.setPoint(id, (int) x, (int) y, (int) z);
	}

	@Override
	public void updateView(InterpolatedPos viewPos) {
		selection.render(viewPos);
	}
}
