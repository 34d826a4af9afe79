/*
 * Draws an axis-aligned ellipse in world space as a filled disc, an outline ring and an optional
 * grid of chords, lying in the XY, XZ or YZ plane. The plane is never stored: each draw helper
 * finds it by testing which radius is zero, checking X, then Y, then Z. Chained setters supply the
 * centre, radii, offsets, styles and grid settings, and render reads them each frame. It shifts
 * the radii by the offsets and moves the centre into camera-relative space. It then runs the face,
 * grid and edge layers in a hidden pass followed by a visible pass, between GlRenderer's setup and
 * restore calls.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;

public class CircleShape extends GlRenderer<CircleShape> {

	/**
	 * Centre in world coordinates. Render draws nothing while it is null, which holds until one of
	 * the setCentre methods runs.
	 */
	private Vec3d centre;
	/**
	 * The zero radius marks the axis the ellipse is flat along. When no radius is zero, no offset
	 * is applied and no fill, outline or grid is drawn. When several are zero, the X, Y, Z test
	 * order decides.
	 */
	double radX, radY, radZ;
	/**
	 * Each of the three styles may be null, which skips that layer in both passes.
	 */
	private LineStyle faceColor;
	private LineStyle edgeColor;
	private LineStyle gridColor;
	/**
	 * Added to the two in-plane radii during render, in axis order: x goes to the earlier axis (Y
	 * for YZ, X for XZ and XY) and y to the other. Both pairs are summed the same way, so min and
	 * max differ only in the order they are applied.
	 */
	private OffsetPair minOffset;
	private OffsetPair maxOffset;
	/**
	 * Grid drawing needs both this flag and a grid style. setGridSpacing also turns the flag on.
	 */
	private boolean gridEnabled = false;
	/**
	 * Step between neighbouring grid chords, in world units.
	 */
	private double gridSpacing = 1;
	/**
	 * Number of steps around the ring. With 72 and a full turn, each step is 2π/72, which is five
	 * degrees.
	 */
	private int segments = 72;
	/**
	 * Sweep of the fill and outline. Nothing in the class assigns it again, so every ring covers a
	 * full turn.
	 */
	private double arcAngle = Math.PI * 2;

	/**
	 * A zero radiusX leaves radX at zero as well, so the YZ test wins and the shape is drawn in
	 * that plane instead. The same happens with a zero radiusX in setCentreXZ.
	 */
	public CircleShape setCentreXY(Vec3d position, double radiusX, double radiusY) {
		this.centre = position;
		this.radX = radiusX;
		this.radY = radiusY;
		this.radZ = 0;
		return this;
	}

	public CircleShape setCentreXZ(Vec3d position, double radiusX, double radiusZ) {
		this.centre = position;
		this.radX = radiusX;
		this.radY = 0;
		this.radZ = radiusZ;
		return this;
	}

	/**
	 * Always selects the YZ plane, because radX is zero and the X test runs first.
	 */
	public CircleShape setCentreYZ(Vec3d position, double radiusY, double radiusZ) {
		this.centre = position;
		this.radX = 0;
		this.radY = radiusY;
		this.radZ = radiusZ;
		return this;
	}

	/**
	 * Gives both in-plane radii the same offset. Any setter here replaces the stored pair rather
	 * than adding to it.
	 */
	public CircleShape setMinOffset(double offset) {
		this.minOffset = new OffsetPair(offset, offset);
		return this;
	}

	public CircleShape setMinOffset(double offsetA, double offsetB) {
		this.minOffset = new OffsetPair(offsetA, offsetB);
		return this;
	}

	/**
	 * A null pair turns the min offset off, since render skips a null pair.
	 */
	public CircleShape setMinOffset(OffsetPair vec) {
		this.minOffset = vec;
		return this;
	}

	/**
	 * Same rules as setMinOffset. Render adds this pair after the min pair.
	 */
	public CircleShape setMaxOffset(double offset) {
		this.maxOffset = new OffsetPair(offset, offset);
		return this;
	}

	public CircleShape setMaxOffset(double offsetA, double offsetB) {
		this.maxOffset = new OffsetPair(offsetA, offsetB);
		return this;
	}

	public CircleShape setMaxOffset(OffsetPair vec) {
		this.maxOffset = vec;
		return this;
	}

	public CircleShape setFaceColor(LineStyle faceColor) {
		this.faceColor = faceColor;
		return this;
	}

	public CircleShape setFaceColor(Color color) {
		return setFaceColor(new LineStyle(new Stroke(color)));
	}

	public CircleShape setFaceColor(float r, float g, float b, float a) {
		return setFaceColor(new LineStyle(new Stroke(r, g, b, a)));
	}

	public CircleShape setGridColor(LineStyle gridColor) {
		this.gridColor = gridColor;
		return this;
	}

	public CircleShape setGridColor(Color color) {
		return setGridColor(new LineStyle(new Stroke(color)));
	}

	/**
	 * Unlike setFaceColor, the float overloads for grid and edge take a line width first.
	 */
	public CircleShape setGridColor(float width, float r, float g, float b, float a) {
		return setGridColor(new LineStyle(new Stroke(width, r, g, b, a)));
	}

	public CircleShape setEdgeColor(LineStyle edgeColor) {
		this.edgeColor = edgeColor;
		return this;
	}

	public CircleShape setEdgeColor(float width, Color color) {
		return setEdgeColor(new LineStyle(new Stroke(width, color)));
	}

	public CircleShape setEdgeColor(float width, float r, float g, float b, float a) {
		return setEdgeColor(new LineStyle(new Stroke(width, r, g, b, a)));
	}

	public Vec3d getCentre() {
		return centre;
	}

	public double getRadX() {
		return radX;
	}

	public double getRadY() {
		return radY;
	}

	public double getRadZ() {
		return radZ;
	}

	public LineStyle getFaceColor() {
		return faceColor;
	}

	public LineStyle getEdgeColor() {
		return edgeColor;
	}

	public LineStyle getGridColor() {
		return gridColor;
	}

	public int getSegments() {
		return segments;
	}

	public CircleShape setSegments(int segments) {
		this.segments = segments;
		return this;
	}

	public boolean isGrid() {
		return gridEnabled;
	}

	public CircleShape setGrid(boolean grid) {
		this.gridEnabled = grid;
		return this;
	}

	/**
	 * Also switches the grid on, so hiding it again takes a later setGrid(false).
	 */
	public CircleShape setGridSpacing(double gridSpace) {
		setGrid(true);
		this.gridSpacing = gridSpace;
		return this;
	}

	@Override
	public void render(InterpolatedPos viewPos) {
		// With no centre there is nothing to place, so no GL state is touched.
		if (centre == null) {
			return;
		}

		// Working copies, so the offsets change only this frame's drawing and never the stored
		// radii.
		Vec3d shapeCentre = centre;
		double rx = radX;
		double ry = radY;
		double rz = radZ;

		// For example, an XZ ring with rx = 4, rz = 2 and min offset (1, 0.5) becomes rx = 5, rz =
		// 2.5.
		if (minOffset != null) {
			if (rx == 0) {
				ry = ry + minOffset.x;
				rz = rz + minOffset.y;
			} else if (ry == 0) {
				rx = rx + minOffset.x;
				rz = rz + minOffset.y;
			} else if (rz == 0) {
				rx = rx + minOffset.x;
				ry = ry + minOffset.y;
			}
		}

		// Tests the radii as already shifted by the min offset. If that shift brought an in-plane
		// radius to zero, this pair lands on different axes.
		if (maxOffset != null) {
			if (rx == 0) {
				ry = ry + maxOffset.x;
				rz = rz + maxOffset.y;
			} else if (ry == 0) {
				rx = rx + maxOffset.x;
				rz = rz + maxOffset.y;
			} else if (rz == 0) {
				rx = rx + maxOffset.x;
				ry = ry + maxOffset.y;
			}
		}

		// Vertices are emitted relative to the view position, so the shape keeps its place in the
		// world as the camera moves.
		double x1 = shapeCentre.field_72450_a - viewPos.field_72450_a;
		double y1 = shapeCentre.field_72448_b - viewPos.field_72448_b;
		double z1 = shapeCentre.field_72449_c - viewPos.field_72449_c;

		// Every layer call, in both passes, has to sit between this setup and the restore at the
		// end.
		GlRenderer.setupState(this);

		// Hidden pass. A layer draws only if its style is set and the apply call returns true for
		// that style.
		if (this.faceColor != null && GlRenderer.applyHiddenStroke(this, faceColor)) {
			drawFilled(x1, y1, z1, rx, ry, rz);
		}
		// The grid also receives the stroke itself, because its vertex format carries a colour on
		// every vertex, taken from that stroke.
		if (isGrid() && this.gridColor != null && GlRenderer.applyHiddenStroke(this, gridColor)) {
			drawGrid(gridColor.getHiddenStroke(), x1, y1, z1, rx, ry, rz);
		}
		if (this.edgeColor != null && GlRenderer.applyHiddenStroke(this, edgeColor)) {
			drawOutline(x1, y1, z1, rx, ry, rz);
		}

		// The visible pass repeats the same three layers in the same order: face, grid, then edge.
		if (this.faceColor != null && GlRenderer.applyVisibleStroke(this, faceColor)) {
			drawFilled(x1, y1, z1, rx, ry, rz);
		}
		if (isGrid() && this.gridColor != null && GlRenderer.applyVisibleStroke(this, gridColor)) {
			drawGrid(gridColor.getVisible(), x1, y1, z1, rx, ry, rz);
		}
		if (this.edgeColor != null && GlRenderer.applyVisibleStroke(this, edgeColor)) {
			drawOutline(x1, y1, z1, rx, ry, rz);
		}

		GlRenderer.restoreState(this);
	}

	/**
	 * Picks the plane from the first zero radius, in X, Y, Z order. If no radius is zero, nothing
	 * is drawn.
	 */
	private void drawFilled(double x1, double y1, double z1, double rx, double ry, double rz) {
		if (rx == 0) drawFilledYZ(x1, y1, z1, ry, rz);
		else if (ry == 0) drawFilledXZ(x1, y1, z1, rx, rz);
		else if (rz == 0) drawFilledXY(x1, y1, z1, rx, ry);
	}

	/**
	 * Builds a triangle fan: the centre first, then ellipse points at angle i × arcAngle /
	 * segments, with cos on the first axis and sin on the second. With ry = 2, rz = 1 and i = 18
	 * of 72 (90 degrees), the point is (x1, y1, z1 + 1).
	 */
	private void drawFilledYZ(double x1, double y1, double z1, double ry, double rz) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
		vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
		// Runs i = 0 to segments inclusive, giving segments + 1 ring points. The last point
		// repeats the first, which closes the fan.
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1, y1 + ry * Math.cos(i * arcAngle / segments), z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		// Walks the same ring the other way, from angle 0 down to −arcAngle, so each triangle is
		// emitted a second time with the opposite winding.
		for (int i = 0; i >= -segments; i--) {
			vertexbuffer.func_181662_b(x1, y1 + ry * Math.cos(i * arcAngle / segments), z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	/**
	 * Same fan as drawFilledYZ, with cos on X and sin on Z, flat at y1.
	 */
	private void drawFilledXZ(double x1, double y1, double z1, double rx, double rz) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
		vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1, z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		for (int i = 0; i >= -segments; i--) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1, z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	/**
	 * Same fan as drawFilledYZ, with cos on X and sin on Y, flat at z1.
	 */
	private void drawFilledXY(double x1, double y1, double z1, double rx, double ry) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
		vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1 + ry * Math.sin(i * arcAngle / segments), z1).func_181675_d();
		}
		for (int i = 0; i >= -segments; i--) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1 + ry * Math.sin(i * arcAngle / segments), z1).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	/**
	 * Same plane choice as drawFilled.
	 */
	private void drawOutline(double x1, double y1, double z1, double rx, double ry, double rz) {
		if (rx == 0) drawOutlineYZ(x1, y1, z1, ry, rz);
		else if (ry == 0) drawOutlineXZ(x1, y1, z1, rx, rz);
		else if (rz == 0) drawOutlineXY(x1, y1, z1, rx, ry);
	}

	private void drawOutlineYZ(double x1, double y1, double z1, double ry, double rz) {
		final Tessellator tessellator = Tessellator.func_178181_a();
		final VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
		// Uses the fan's ring points without the centre. With a full turn, the last point already
		// sits on the first one that the loop closes back to.
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1, y1 + ry * Math.cos(i * arcAngle / segments), z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	private void drawOutlineXZ(double x1, double y1, double z1, double rx, double rz) {
		final Tessellator tessellator = Tessellator.func_178181_a();
		final VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1, z1 + rz * Math.sin(i * arcAngle / segments)).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	private void drawOutlineXY(double x1, double y1, double z1, double rx, double ry) {
		final Tessellator tessellator = Tessellator.func_178181_a();
		final VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
		for (int i = 0; i <= segments; i++) {
			vertexbuffer.func_181662_b(x1 + rx * Math.cos(i * arcAngle / segments), y1 + ry * Math.sin(i * arcAngle / segments), z1).func_181675_d();
		}
		tessellator.func_78381_a();
	}

	/**
	 * Same plane choice as drawFilled.
	 */
	private void drawGrid(Stroke gridColor, double x1, double y1, double z1, double rx, double ry, double rz) {
		if (rx == 0) drawGridYZ(gridColor, x1, y1, z1, ry, rz);
		else if (ry == 0) drawGridXZ(gridColor, x1, y1, z1, rx, rz);
		else if (rz == 0) drawGridXY(gridColor, x1, y1, z1, rx, ry);
	}

	/**
	 * Draws chords of the ellipse parallel to each in-plane axis, one at each grid step, with
	 * their colour taken from the given stroke.
	 */
	private void drawGridYZ(Stroke gridColor, double x1, double y1, double z1, double ry, double rz) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		// All chords share one loop, so each chord is joined to the next by a connecting segment.
		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

		float r = gridColor.getRed();
		float g = gridColor.getGreen();
		float b = gridColor.getBlue();
		float a = gridColor.getAlpha();

		// Radii are rounded down to whole numbers so lines sit at integer offsets from the centre,
		// inside the ellipse. For example, ry = 2.5 gives tempY from -2 to 2 in steps of gridSpacing.
		int posRadiusY = (int) (Math.floor(ry));
		int negRadiusY = (int) (-Math.floor(ry));
		int posRadiusZ = (int) (Math.floor(rz));
		int negRadiusZ = (int) (-Math.floor(rz));

		// Defines two loops, each creating one axis of the circle-grid.
		// While this might be considered hard to read at first glance,
		// you will find that it works like:
		// Start at the lowest point of the axis that is currently calculated.
		// Calculate the opposite axis of the circle in relation to the current axis.
		// Record from negative to positive y-axis value.
		// Add the grid line spacing each time the loop is entered.
		// Exit the loop if the value increases the circle grid size.
		for (double tempY = negRadiusY; tempY <= posRadiusY; tempY += gridSpacing) {
			// rz·cos(asin(tempY/ry)) equals rz·√(1 − (tempY/ry)²), the half-length of the chord at
			// offset tempY. For ry = rz = 5 and tempY = 3 it is 5 × 0.8 = 4, so the chord runs
			// from z1 + 4 to z1 − 4.
			double tempZ = rz * Math.cos(Math.asin(tempY / ry));
			// Six vertices per chord. The first sits at the + end with alpha 0, then the line goes
			// across to the − end and back at full alpha, and the last leaves at alpha 0. The
			// segment joining one chord to the next therefore runs between two alpha-0 vertices.
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 - tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 - tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
		}
		// Second set of chords, parallel to Y, one at each Z step.
		for (double tempZ = negRadiusZ; tempZ <= posRadiusZ; tempZ += gridSpacing) {
			// The same half-chord formula with the axes swapped, since ry·sin(acos(t)) equals
			// ry·√(1 − t²).
			double tempY = ry * Math.sin(Math.acos(tempZ / rz));
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 - tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 - tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1, y1 + tempY, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
		}

		tessellator.func_78381_a();
	}

	/**
	 * Same two chord sets as drawGridYZ, in the XZ plane at height y1.
	 */
	private void drawGridXZ(Stroke gridColor, double x1, double y1, double z1, double rx, double rz) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

		float r = gridColor.getRed();
		float g = gridColor.getGreen();
		float b = gridColor.getBlue();
		float a = gridColor.getAlpha();

		// Floored bounds keep every offset within the radius. For positive radii, this also keeps
		// the asin and acos arguments between −1 and 1.
		int posRadiusX = (int) (Math.floor(rx));
		int negRadiusX = (int) (-Math.floor(rx));
		int posRadiusZ = (int) (Math.floor(rz));
		int negRadiusZ = (int) (-Math.floor(rz));

		for (double tempX = negRadiusX; tempX <= posRadiusX; tempX += gridSpacing) {
			// With rx = 4, rz = 2 and tempX = 2, asin(0.5) is 30 degrees and its cos is about
			// 0.866, so tempZ is about 1.73.
			double tempZ = rz * Math.cos(Math.asin(tempX / rx));
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 - tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 - tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
		}
		for (double tempZ = negRadiusZ; tempZ <= posRadiusZ; tempZ += gridSpacing) {
			double tempX = rx * Math.sin(Math.acos(tempZ / rz));
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 - tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 - tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1, z1 + tempZ).func_181666_a(r, g, b, 0).func_181675_d();
		}

		tessellator.func_78381_a();
	}

	/**
	 * Same two chord sets as drawGridYZ, in the XY plane at depth z1.
	 */
	private void drawGridXY(Stroke gridColor, double x1, double y1, double z1, double rx, double ry) {
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

		float r = gridColor.getRed();
		float g = gridColor.getGreen();
		float b = gridColor.getBlue();
		float a = gridColor.getAlpha();

		int posRadiusX = (int) (Math.floor(rx));
		int negRadiusX = (int) (-Math.floor(rx));
		int posRadiusY = (int) (Math.floor(ry));
		int negRadiusY = (int) (-Math.floor(ry));

		for (double tempX = negRadiusX; tempX <= posRadiusX; tempX += gridSpacing) {
			// Half-chord along Y at offset tempX, using the same formula as drawGridXZ.
			double tempY = ry * Math.cos(Math.asin(tempX / rx));
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 - tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 - tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, 0).func_181675_d();
		}
		for (double tempY = negRadiusY; tempY <= posRadiusY; tempY += gridSpacing) {
			double tempX = rx * Math.sin(Math.acos(tempY / ry));
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, 0).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 - tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 - tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, a).func_181675_d();
			vertexbuffer.func_181662_b(x1 + tempX, y1 + tempY, z1).func_181666_a(r, g, b, 0).func_181675_d();
		}

		tessellator.func_78381_a();
	}
}
