/*
 * Applies cylinder commands to a CylinderOutline. A CylinderCommand sets the centre and both
 * horizontal radii, a MinMaxCommand sets the vertical range, and updateView renders the outline.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;

public class CylinderCommandHandler extends Selection {
	private CylinderOutline selection;

	public CylinderCommandHandler() {
		this.selection = new CylinderOutline();
	}

	@Override
	public SelectionType getSelectionType() {
		return SelectionType.CYLINDER;
	}


	@SuppressWarnings("CuiMessageParameterDefinition")
	@Override
	public void handleCommand(CuiCommand cmd) {
		ModLogger.logDebug("Cylinder command :" + cmd.getName().toString());


		// The two checks are separate ifs, not else-if, so each command is tested against both
		// types.
		if (cmd instanceof CylinderCommand) {
			CylinderCommand cmdCyl = (CylinderCommand) cmd;

			double x = cmdCyl.getX();
			double y = cmdCyl.getY();
			double z = cmdCyl.getZ();

			double radX = cmdCyl.getRadiusX();
			double radZ = cmdCyl.getRadiusZ();

			setCenter(x, y, z);
			setRadius(radX, radZ);
		} if (cmd instanceof MinMaxCommand) {
			MinMaxCommand cmdMinMax = (MinMaxCommand) cmd;

			int min = cmdMinMax.getMin();
			int max = cmdMinMax.getMax();

			setHeightRange(min, max);
		}
	}

	public CylinderOutline getSelection() {
		return this.selection;
	}

	public void setCenter(double x, double y, double z) {
		// BlockPos floors each double, so a centre of 10.7, 64.0, -0.5 becomes 10, 64, -1.
		this.selection.setCenter(new BlockPos(x, y, z));
	}

	public void setRadius(double radX, double radZ) {
		// The radii stay doubles, unlike the floored centre.
		this.selection.setRadius(radX, radZ);
	}

	public void setHeightRange(int min, int max) {
		this.selection.setHeight(min, max);
	}

	@Override
	public void updateView(InterpolatedPos viewPos) {
		selection.render(viewPos);
	}
}
