/*
 * Draws a single straight segment between two world points, offset by the view position, in a
 * hidden pass and then a visible pass using one overlay style. The points come from the
 * constructor or the setters, and render does nothing until both are set.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LineShape extends GlRenderer<LineShape> {

	private Vec3d lowerPoint;
	private Vec3d upperPoint;
	private LineStyle overlayColor;

	public LineShape() {
	}

	/**
	 * If either argument is null, neither point is stored and render draws nothing.
	 */
	public LineShape(Vec3d firstPoint, Vec3d secondPoint) {
		if (firstPoint != null && secondPoint != null) {
			setPoints(firstPoint, secondPoint);
		}
	}

	/**
	 * Orders the pair by their field_72448_b component and puts the smaller into lowerPoint. On a
	 * tie, firstPoint becomes lowerPoint. Both arguments must be non-null.
	 */
	public LineShape setPoints(Vec3d firstPoint, Vec3d secondPoint) {
		this.lowerPoint = firstPoint.field_72448_b <= secondPoint.field_72448_b ? firstPoint : secondPoint;
		this.upperPoint = firstPoint.field_72448_b <= secondPoint.field_72448_b ? secondPoint : firstPoint;
		return this;
	}

	/**
	 * Unlike setPoints, the single-point setters store the point as given, with no ordering.
	 */
	public LineShape setLowerPoint(Vec3d lowerPoint) {
		this.lowerPoint = lowerPoint;
		return this;
	}

	public LineShape setUpperPoint(Vec3d upperPoint) {
		this.upperPoint = upperPoint;
		return this;
	}

	public LineShape setOverlayColor(LineStyle overlayColor) {
		this.overlayColor = overlayColor;
		return this;
	}

	public LineShape setOverlayColor(float width, float r, float g, float b, float a) {
		this.overlayColor = new LineStyle(new Stroke(width, r, g, b, a));
		return this;
	}

	public LineShape setOverlayColor(float width, Color color) {
		this.overlayColor = new LineStyle(new Stroke(width, color));
		return this;
	}

	@Override
	public void render(InterpolatedPos viewPos) {
		if (lowerPoint == null || upperPoint == null) {
			return;
		}
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		// We adjust the line by the viewpoint so when we move around,
		// it is still located in the right position.
		double x1 = lowerPoint.field_72450_a - viewPos.field_72450_a;
		double y1 = lowerPoint.field_72448_b - viewPos.field_72448_b;
		double z1 = lowerPoint.field_72449_c - viewPos.field_72449_c;
		double x2 = upperPoint.field_72450_a - viewPos.field_72450_a;
		double y2 = upperPoint.field_72448_b - viewPos.field_72448_b;
		double z2 = upperPoint.field_72449_c - viewPos.field_72449_c;

		GlRenderer.setupState(this);
		
		// Each pass draws the same two-vertex line. A pass is skipped when its apply call returns
		// false.
		if (GlRenderer.applyHiddenStroke(this, overlayColor)) {
			vertexbuffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
			vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
			vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
			tessellator.func_78381_a();
		}
		
		if (GlRenderer.applyVisibleStroke(this, overlayColor)) {
			vertexbuffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
			vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
			vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
			tessellator.func_78381_a();
		}

		GlRenderer.restoreState(this);
	}

	/**
	 * Static form of render, for callers that hold only the line.
	 */
	public static void renderLine(LineShape line, InterpolatedPos viewPos) {
		line.render(viewPos);
	}
}
