/*
 * Routes ellipsoid commands into an EllipsoidSelection, using the command id to decide whether its
 * three values are the centre or the radii. The selection is rendered on each view update.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * This class handles the command required to draw an ellipsoid selection.
 * <pre> Center (0): x, y, z </pre><br/>
 * <pre> Radius (1): rx, ry, rz </pre><br/>
 */
public class EllipsoidCommandHandler extends Selection {
	private EllipsoidSelection selection;

	public EllipsoidCommandHandler() {
		this.selection = new EllipsoidSelection();
	}

	@Override
	public SelectionType getSelectionType() {
		return SelectionType.ELLIPSOID;
	}


	@SuppressWarnings("CuiMessageParameterDefinition")
	@Override
	public void handleCommand(CuiCommand cmd) {
		ModLogger.logDebug("Ellipsoid command :" + cmd.getName().toString());


		if (cmd instanceof EllipsoidCommand) {
			EllipsoidCommand cmdEll = (EllipsoidCommand) cmd;

			int id = cmdEll.getId();

			double x = cmdEll.getX();
			double y = cmdEll.getY();
			double z = cmdEll.getZ();


			// Ids other than 0 and 1 are ignored, so a command with id 2 changes nothing.
			if (id == 0) {
				setCenter(x, y, z);
			} else if (id == 1) {
				setRadii(x, y, z);
			}
		}
	}

	public EllipsoidSelection getSelection() {
		return this.selection;
	}

	public void setCenter(double x, double y, double z) {
		// The centre is floored to whole blocks by BlockPos, so -0.5 becomes -1; the radii keep
		// their fractions.
		this.selection.setCenter(new BlockPos(x, y, z));
	}

	public void setRadii(double radX, double radY, double radZ) {
		this.selection.setRadius(new Vec3d(radX, radY, radZ));
	}

	@Override
	public void updateView(InterpolatedPos viewPos) {
		selection.render(viewPos);
	}
}
