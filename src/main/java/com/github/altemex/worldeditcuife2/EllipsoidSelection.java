/*
 * Builds and draws an ellipsoid region as a hollow shell of highlighted blocks plus four magenta
 * boxes, one at the center and one at the end of each axis radius. Any change to center or radius
 * calls refresh, which moves the boxes and rebuilds the block list from scratch. The list is
 * locked both while being rebuilt and while render walks it, so drawing never sees a half-built
 * shell.
 */
package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class EllipsoidSelection extends GlRenderer<EllipsoidSelection> {
	
	
	private BlockPos center;
	private Vec3d radius;
	
	/**
	 * Each box follows the center or one axis radius and is moved by refresh, never created anew.
	 */
	private MagentaSelectionBox centerBox = new MagentaSelectionBox();
	private MagentaSelectionBox xBox = new MagentaSelectionBox();
	private MagentaSelectionBox yBox = new MagentaSelectionBox();
	private MagentaSelectionBox zBox = new MagentaSelectionBox();
	
	/**
	 * One highlight reused for every block: render moves it to each position in turn and draws it.
	 */
	private BlockHighlight blocks = new BlockHighlight();
	private List<BlockPos> positions = Collections.synchronizedList(new ArrayList<BlockPos>());
	
	public EllipsoidSelection() {
		
	}
	/**
	 * 
	 * @param center center of the ellipsoid
	 * @param radius radius on each axis
	 */
	public EllipsoidSelection(BlockPos center, Vec3d radius) {
		this.setRegion(center, radius);
	}
	
	public EllipsoidSelection setRegion(BlockPos center, Vec3d radius) {
		this.center = center;
		this.radius = radius;
		refresh();
		return this;
	}
	
	public EllipsoidSelection setCenter(BlockPos center) {
		this.center = center;
		refresh();
		return this;
	}
	
	public EllipsoidSelection setRadius(Vec3d radius) {
		this.radius = radius;
		refresh();
		return this;
	}
	
	/**
	 * The center box follows every change, even to null; axis boxes and blocks are rebuilt only
	 * once center and radius are both set. A null center clears the blocks.
	 */
	private void refresh() {
		centerBox.setPosition(this.center);
		if(this.center == null) {
			positions.clear();
			return;
		}
		if(this.radius == null)
			return;
		// The sign of each radius picks the direction and its magnitude, truncated to an int, the
		// distance: an x radius of 3.7 moves the x box 3 blocks the positive way, -2.5 moves it 2
		// blocks the negative way, and 0 leaves it at the center.
		xBox.setPosition(this.radius.field_72450_a > 0 ? this.center.func_177965_g((int)this.radius.field_72450_a) : this.center.func_177985_f((int)-this.radius.field_72450_a));
		yBox.setPosition(this.radius.field_72448_b > 0 ? this.center.func_177981_b((int)this.radius.field_72448_b): this.center.func_177979_c((int)-this.radius.field_72448_b));
		zBox.setPosition(this.radius.field_72449_c > 0 ? this.center.func_177970_e((int)this.radius.field_72449_c): this.center.func_177964_d((int)-this.radius.field_72449_c));
		
		
		// Clear and rebuild under the same lock render takes.
		synchronized(positions) {
			positions.clear();
			buildHollow();
		}
	}
	
	private void buildFilled() {
		double radX = Math.abs(this.radius.field_72450_a);
		double radY = Math.abs(this.radius.field_72448_b);
		double radZ = Math.abs(this.radius.field_72449_c);

		collectEllipsoid(this.center, radX, radY, radZ, true);
	}
	
	private void buildHollow() {
		double radX = Math.abs(this.radius.field_72450_a);
		double radY = Math.abs(this.radius.field_72448_b);
		double radZ = Math.abs(this.radius.field_72449_c);
		collectEllipsoid(this.center, radX, radY, radZ, false);
	}
	
	
	// Collects the blocks of one octant and mirrors them into all eight
	private void collectEllipsoid(BlockPos pos, double radiusX, double radiusY, double radiusZ, boolean filled) {
		// Adding half a block widens each radius so border blocks are kept: a radius of 2 becomes
		// 2.5, and offset 2 normalizes to 0.8.
		radiusX += 0.5;
		radiusY += 0.5;
		radiusZ += 0.5;
		
		final double invRadiusX = 1 / radiusX;
		final double invRadiusY = 1 / radiusY;
		final double invRadiusZ = 1 / radiusZ;
		
		// Loop bounds cover every whole offset that could fall inside; 2.5 gives offsets 0 to 3.
		final int ceilRadiusX = (int) Math.ceil(radiusX);
		final int ceilRadiusY = (int) Math.ceil(radiusY);
		final int ceilRadiusZ = (int) Math.ceil(radiusZ);
		
		// Each normalized offset is the previous iteration's next value, so xn equals x / radiusX
		// without a division per block.
		double nextXn = 0;
		forX:
		for (int x = 0; x <= ceilRadiusX; ++x) {
			final double xn = nextXn;
			nextXn = (x + 1) * invRadiusX;
			double nextYn = 0;
			forY:
			for (int y = 0; y <= ceilRadiusY; ++y) {
				final double yn = nextYn;
				nextYn = (y + 1) * invRadiusY;
				double nextZn = 0;
				for (int z = 0; z <= ceilRadiusZ; ++z) {
					final double zn = nextZn;
					nextZn = (z + 1) * invRadiusZ;
					
					double distanceSq = Geometry.distanceSq(xn, yn, zn);
					// A block outside at z 0 and y 0 means every larger x is outside too, so the
					// whole search stops; outside at z 0 ends this x's y loop; otherwise only this
					// z row ends.
					if (distanceSq > 1) {
						if (z == 0) {
							if (y == 0) {
								break forX;
							}
							break forY;
						}
						break;
					}
					
					// In hollow mode a block is skipped when its outward neighbour on each of the
					// three axes is still inside, leaving only the surface layer.
					if (!filled) {
						if (Geometry.distanceSq(nextXn, yn, zn) <= 1 && Geometry.distanceSq(xn, nextYn, zn) <= 1
								&& Geometry.distanceSq(xn, yn, nextZn) <= 1) {
							continue;
						}
					}
					// Mirrors the octant offset into all eight sign combinations; offsets with a
					// zero component produce the same position more than once, so the list can
					// hold duplicates.
					positions.add(pos.func_177982_a( x,  y,  z));
					positions.add(pos.func_177982_a(-x,  y,  z));
					positions.add(pos.func_177982_a( x, -y,  z));
					positions.add(pos.func_177982_a( x,  y, -z));
					positions.add(pos.func_177982_a(-x, -y,  z));
					positions.add(pos.func_177982_a( x, -y, -z));
					positions.add(pos.func_177982_a(-x,  y, -z));
					positions.add(pos.func_177982_a(-x, -y, -z));
				}
			}
		}
	}    
	
    
	public MagentaSelectionBox getCenterBox() {
		return this.centerBox;
	}
	
	public MagentaSelectionBox getXBox() {
		return this.xBox;
	}
	
	public MagentaSelectionBox getYBox() {
		return this.yBox;
	}
	
	public MagentaSelectionBox getZBox() {
		return this.zBox;
	}
	
	public BlockHighlight getBlocks() {
		return this.blocks;
	}
	
	@Override
	public void render(InterpolatedPos viewPos) {
		// Holds the list's lock for the whole walk so refresh cannot clear it mid-draw.
		synchronized(positions) {
			for(BlockPos blockPos: positions) {
				blocks.setPos(blockPos).render(viewPos);
			}
		}
		// Boxes are drawn only while a center is set; before that the list is empty too.
		if(this.center != null)
			centerBox.render(viewPos);
		
		if(this.center != null)
			xBox.render(viewPos);
		if(this.center != null)
			yBox.render(viewPos);
		if(this.center != null)
			zBox.render(viewPos);
	}
}
