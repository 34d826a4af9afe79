/*
 * Turns cuboid point commands into the two corners of a PointSelection and renders it on each view
 * update. Other command types are only logged.
 */
package com.github.altemex.worldeditcuife2;

@SuppressWarnings("CuiMessageParameterDefinition")
public class CuboidCommandHandler extends Selection {
	private PointSelection selection;

	public CuboidCommandHandler() {
		this.selection = new PointSelection();
	}

	@Override
	public SelectionType getSelectionType() {
		return SelectionType.CUBOID;
	}

    @SuppressWarnings("CuiMessageParameterDefinition")
	@Override
	public void handleCommand(CuiCommand cmd) {
        ModLogger.logDebug("Cuboid command :" + cmd.getName().toString());

		// Only a PointCommand changes the selection; any other command falls through after the
		// debug log.
		if (cmd instanceof PointCommand) {
			PointCommand cmdPoint = (PointCommand) cmd;

			int id = cmdPoint.getId();
			double x = cmdPoint.getX();
			double y = cmdPoint.getY();
			double z = cmdPoint.getZ();

			setPoint(id, x, y, z);
		}
	}

	public PointSelection getSelection() {
		return this.selection;
	}

	public void setPoint(int id, double x, double y, double z) {
		// Id 0 sets the first corner and id 1 the second; any other id is ignored. Each call
		// stores a new SelectionPoint.
		if (id == 0) {
			this.selection.setFrom(new SelectionPoint(x, y, z));
		} else if (id == 1) {
			this.selection.setTo(new SelectionPoint(x, y, z));
		}
	}

	@Override
	public void updateView(InterpolatedPos viewPos) {
		selection.render(viewPos);
	}
}
