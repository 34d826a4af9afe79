package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.client.Minecraft;

/**
 * Holds the CUI switch, the current selection and the colours and widths of the CUI outlines.
 * CuiConfig loads and saves these fields; the defaults are the colours and widths the outlines are
 * built with.
 */
public class CuiConfig2 {

	/**
	 * CuiConfig loads and saves it as "Cui renderer / enable".
	 */
	public static boolean enabled;

	private static Selection currentSelection;

	private static Color cuboidFirstMainColor = new Color(0x00, 0xAA, 0x00, 170);
	private static Color cuboidFirstOuterColor = new Color(0x00, 0xAA, 0x00, 80);
	private static float cuboidFirstWidth = 1.8f;
	private static Color cuboidSecondMainColor = new Color(0x00, 0x00, 0xAA, 170);
	private static Color cuboidSecondOuterColor = new Color(0x00, 0x00, 0xAA, 80);
	private static float cuboidSecondWidth = 1.8f;
	private static Color cuboidGridColor = new Color(0xF5, 0x00, 0x00, 90);
	private static float cuboidGridWidth = 1.4f;
	private static Color cuboidGridEdgeColor = new Color(0xF5, 0x00, 0x00, 170);
	private static float cuboidGridEdgeWidth = 1.8f;
	private static Color cylinderCenterMainColor = new Color(0xAA, 0x00, 0xAA, 170);
	private static Color cylinderCenterOuterColor = new Color(0xAA, 0x00, 0xAA, 80);
	private static float cylinderCenterWidth = 1.8f;
	private static Color cylinderTopColor = new Color(0, 170, 0, 80);
	private static float cylinderTopWidth = 1.8f;
	private static Color cylinderMiddleColor = new Color(0xF5, 0x00, 0x00, 80);
	private static float cylinderMiddleWidth = 1.4f;
	private static Color cylinderBottomColor = new Color(0x00, 0x00, 0xAA, 80);
	private static float cylinderBottomWidth = 1.8f;
	private static Color ellipsoidColor = new Color(245, 0, 0, 80);
	private static float ellipsoidWidth = 1.4f;
	private static Color ellipsoidCenterMainColor = new Color(170, 0, 170, 170);
	private static Color ellipsoidCenterOuterColor = new Color(170, 0, 170, 80);
	private static float ellipsoidCenterWidth = 1.8f;
	private static Color ellipsoidRadXMainColor = new Color(170, 0, 170, 170);
	private static Color ellipsoidRadXOuterColor = new Color(170, 0, 170, 80);
	private static float ellipsoidRadXWidth = 1.8f;
	private static Color ellipsoidRadYMainColor = new Color(170, 0, 170, 170);
	private static Color ellipsoidRadYOuterColor = new Color(170, 0, 170, 80);
	private static float ellipsoidRadYWidth = 1.8f;
	private static Color ellipsoidRadZMainColor = new Color(170, 0, 170, 170);
	private static Color ellipsoidRadZOuterColor = new Color(170, 0, 170, 80);
	private static float ellipsoidRadZWidth = 1.8f;
	private static Color convexMainMainColor = new Color(0x00, 0xAA, 0x00, 170);
	private static Color convexMainOuterColor = new Color(0x00, 0xAA, 0x00, 80);
	private static float convexMainWidth = 1.8f;
	private static Color convexSecondaryColor = new Color(0x00, 0xAA, 0xAA, 210);
	private static float convexSecondaryWidth = 1.8f;
	private static Color convexLineColor = new Color(0xAA, 0x2F, 0x88, 170);
	private static float convexLineWidth = 1.8f;
	private static Color polygonColor = new Color(40, 255, 240, 180);
	private static float polygonWidth = 1.8f;
	private static Color polygonGridColor = new Color(245, 0, 0, 80);
	private static float polygonGridWidth = 1.0f;

	public static Selection getCurrentSelection() {
		return currentSelection;
	}

	public static void setCurrentSelection(Selection selection) {
		currentSelection = selection;
		applyStyle(selection);
	}

	/**
	 * Gives the parts of a selection's outline the colours and widths of their settings. Each
	 * setter calls it for the current selection, so a change shows on the next frame.
	 */
	private static void applyStyle(Selection selection) {
		if (selection instanceof CuboidCommandHandler) {
			PointSelection cuboid = ((CuboidCommandHandler) selection).getSelection();
			applyStyle(cuboid.getFromMarker(), cuboidFirstMainColor, cuboidFirstOuterColor, cuboidFirstWidth);
			applyStyle(cuboid.getToMarker(), cuboidSecondMainColor, cuboidSecondOuterColor, cuboidSecondWidth);
			cuboid.getCuboid().setGridColor(cuboidGridColor).setGridWidth(cuboidGridWidth)
					.setEdgeColor(cuboidGridEdgeColor).setEdgeWidth(cuboidGridEdgeWidth);
		} else if (selection instanceof CylinderCommandHandler) {
			CylinderOutline cylinder = ((CylinderCommandHandler) selection).getSelection();
			for (BlockOutline marker : new BlockOutline[] { cylinder.getCenterMarker(), cylinder.getBottomMarker(),
					cylinder.getTopMarker(), cylinder.getEastMarker(), cylinder.getSouthMarker() }) {
				applyStyle(marker, cylinderCenterMainColor, cylinderCenterOuterColor, cylinderCenterWidth);
			}
			cylinder.getTopLayer().setEdgeColor(cylinderTopColor).setEdgeWidth(cylinderTopWidth);
			cylinder.getSideLayer().setEdgeColor(cylinderMiddleColor).setEdgeWidth(cylinderMiddleWidth);
			cylinder.getBottomLayer().setEdgeColor(cylinderBottomColor).setEdgeWidth(cylinderBottomWidth);
		} else if (selection instanceof EllipsoidCommandHandler) {
			EllipsoidSelection ellipsoid = ((EllipsoidCommandHandler) selection).getSelection();
			ellipsoid.getBlocks().setEdgeColor(ellipsoidColor).setEdgeWidth(ellipsoidWidth);
			applyStyle(ellipsoid.getCenterBox(), ellipsoidCenterMainColor, ellipsoidCenterOuterColor, ellipsoidCenterWidth);
			applyStyle(ellipsoid.getXBox(), ellipsoidRadXMainColor, ellipsoidRadXOuterColor, ellipsoidRadXWidth);
			applyStyle(ellipsoid.getYBox(), ellipsoidRadYMainColor, ellipsoidRadYOuterColor, ellipsoidRadYWidth);
			applyStyle(ellipsoid.getZBox(), ellipsoidRadZMainColor, ellipsoidRadZOuterColor, ellipsoidRadZWidth);
		} else if (selection instanceof PolygonCommandHandler) {
			WallPolygon polygon = ((PolygonCommandHandler) selection).getSelection();
			polygon.getVertexRenderer().setEdgeColor(polygonColor).setEdgeWidth(polygonWidth);
			polygon.getWallRenderer().setEdgeColor(polygonGridColor).setEdgeWidth(polygonGridWidth);
		} else if (selection instanceof PolyhedronCommandHandler) {
			PathOutline path = ((PolyhedronCommandHandler) selection).getSelection();
			applyStyle(path.getStartMarker(), convexMainMainColor, convexMainOuterColor, convexMainWidth);
			path.getPointMarker().setEdgeColor(convexSecondaryColor).setEdgeWidth(convexSecondaryWidth);
			path.getLineMarker().setOverlayColor(convexLineWidth, convexLineColor);
		}
	}

	/**
	 * A block marker: main colour on its edges, outer colour on its grid, one width for both.
	 */
	private static void applyStyle(BlockOutline marker, Color main, Color outer, float width) {
		marker.setEdgeColor(main).setGridColor(outer).setEdgeWidth(width).setGridWidth(width);
	}

	/**
	 * Draws the current selection around the render-view entity's position, while the CUI is on.
	 */
	public static void renderSelection(float partialTicks) {
		if (!enabled || currentSelection == null) {
			return;
		}
		currentSelection.updateView(new InterpolatedPos(Minecraft.func_71410_x().func_175606_aa(), partialTicks));
	}

	/**
	 * Switches the CUI; switching it on sends the handshake, then asks for the CUI.
	 */
	public static void cycleSelection() {
		enabled = !enabled;
		if (enabled) {
			CuiMessagePacket.sendHandshake();
			CuiMessagePacket.requestCui();
		}
	}

	public static void cycleRenderMode() {
		SelectionRenderer.RenderMode.next();
	}

	public static Color getCuboidFirstMainColor() {
		return cuboidFirstMainColor;
	}

	public static void setCuboidFirstMainColor(Color color) {
		cuboidFirstMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getCuboidFirstOuterColor() {
		return cuboidFirstOuterColor;
	}

	public static void setCuboidFirstOuterColor(Color color) {
		cuboidFirstOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getCuboidFirstWidth() {
		return cuboidFirstWidth;
	}

	public static void setCuboidFirstWidth(float width) {
		cuboidFirstWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCuboidSecondMainColor() {
		return cuboidSecondMainColor;
	}

	public static void setCuboidSecondMainColor(Color color) {
		cuboidSecondMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getCuboidSecondOuterColor() {
		return cuboidSecondOuterColor;
	}

	public static void setCuboidSecondOuterColor(Color color) {
		cuboidSecondOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getCuboidSecondWidth() {
		return cuboidSecondWidth;
	}

	public static void setCuboidSecondWidth(float width) {
		cuboidSecondWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCuboidGridColor() {
		return cuboidGridColor;
	}

	public static void setCuboidGridColor(Color color) {
		cuboidGridColor = color;
		applyStyle(currentSelection);
	}

	public static float getCuboidGridWidth() {
		return cuboidGridWidth;
	}

	public static void setCuboidGridWidth(float width) {
		cuboidGridWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCuboidGridEdgeColor() {
		return cuboidGridEdgeColor;
	}

	public static void setCuboidGridEdgeColor(Color color) {
		cuboidGridEdgeColor = color;
		applyStyle(currentSelection);
	}

	public static float getCuboidGridEdgeWidth() {
		return cuboidGridEdgeWidth;
	}

	public static void setCuboidGridEdgeWidth(float width) {
		cuboidGridEdgeWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCylinderCenterMainColor() {
		return cylinderCenterMainColor;
	}

	public static void setCylinderCenterMainColor(Color color) {
		cylinderCenterMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getCylinderCenterOuterColor() {
		return cylinderCenterOuterColor;
	}

	public static void setCylinderCenterOuterColor(Color color) {
		cylinderCenterOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getCylinderCenterWidth() {
		return cylinderCenterWidth;
	}

	public static void setCylinderCenterWidth(float width) {
		cylinderCenterWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCylinderTopColor() {
		return cylinderTopColor;
	}

	public static void setCylinderTopColor(Color color) {
		cylinderTopColor = color;
		applyStyle(currentSelection);
	}

	public static float getCylinderTopWidth() {
		return cylinderTopWidth;
	}

	public static void setCylinderTopWidth(float width) {
		cylinderTopWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCylinderMiddleColor() {
		return cylinderMiddleColor;
	}

	public static void setCylinderMiddleColor(Color color) {
		cylinderMiddleColor = color;
		applyStyle(currentSelection);
	}

	public static float getCylinderMiddleWidth() {
		return cylinderMiddleWidth;
	}

	public static void setCylinderMiddleWidth(float width) {
		cylinderMiddleWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getCylinderBottomColor() {
		return cylinderBottomColor;
	}

	public static void setCylinderBottomColor(Color color) {
		cylinderBottomColor = color;
		applyStyle(currentSelection);
	}

	public static float getCylinderBottomWidth() {
		return cylinderBottomWidth;
	}

	public static void setCylinderBottomWidth(float width) {
		cylinderBottomWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidColor() {
		return ellipsoidColor;
	}

	public static void setEllipsoidColor(Color color) {
		ellipsoidColor = color;
		applyStyle(currentSelection);
	}

	public static float getEllipsoidWidth() {
		return ellipsoidWidth;
	}

	public static void setEllipsoidWidth(float width) {
		ellipsoidWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidCenterMainColor() {
		return ellipsoidCenterMainColor;
	}

	public static void setEllipsoidCenterMainColor(Color color) {
		ellipsoidCenterMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidCenterOuterColor() {
		return ellipsoidCenterOuterColor;
	}

	public static void setEllipsoidCenterOuterColor(Color color) {
		ellipsoidCenterOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getEllipsoidCenterWidth() {
		return ellipsoidCenterWidth;
	}

	public static void setEllipsoidCenterWidth(float width) {
		ellipsoidCenterWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadXMainColor() {
		return ellipsoidRadXMainColor;
	}

	public static void setEllipsoidRadXMainColor(Color color) {
		ellipsoidRadXMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadXOuterColor() {
		return ellipsoidRadXOuterColor;
	}

	public static void setEllipsoidRadXOuterColor(Color color) {
		ellipsoidRadXOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getEllipsoidRadXWidth() {
		return ellipsoidRadXWidth;
	}

	public static void setEllipsoidRadXWidth(float width) {
		ellipsoidRadXWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadYMainColor() {
		return ellipsoidRadYMainColor;
	}

	public static void setEllipsoidRadYMainColor(Color color) {
		ellipsoidRadYMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadYOuterColor() {
		return ellipsoidRadYOuterColor;
	}

	public static void setEllipsoidRadYOuterColor(Color color) {
		ellipsoidRadYOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getEllipsoidRadYWidth() {
		return ellipsoidRadYWidth;
	}

	public static void setEllipsoidRadYWidth(float width) {
		ellipsoidRadYWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadZMainColor() {
		return ellipsoidRadZMainColor;
	}

	public static void setEllipsoidRadZMainColor(Color color) {
		ellipsoidRadZMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getEllipsoidRadZOuterColor() {
		return ellipsoidRadZOuterColor;
	}

	public static void setEllipsoidRadZOuterColor(Color color) {
		ellipsoidRadZOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getEllipsoidRadZWidth() {
		return ellipsoidRadZWidth;
	}

	public static void setEllipsoidRadZWidth(float width) {
		ellipsoidRadZWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getConvexMainMainColor() {
		return convexMainMainColor;
	}

	public static void setConvexMainMainColor(Color color) {
		convexMainMainColor = color;
		applyStyle(currentSelection);
	}

	public static Color getConvexMainOuterColor() {
		return convexMainOuterColor;
	}

	public static void setConvexMainOuterColor(Color color) {
		convexMainOuterColor = color;
		applyStyle(currentSelection);
	}

	public static float getConvexMainWidth() {
		return convexMainWidth;
	}

	public static void setConvexMainWidth(float width) {
		convexMainWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getConvexSecondaryColor() {
		return convexSecondaryColor;
	}

	public static void setConvexSecondaryColor(Color color) {
		convexSecondaryColor = color;
		applyStyle(currentSelection);
	}

	public static float getConvexSecondaryWidth() {
		return convexSecondaryWidth;
	}

	public static void setConvexSecondaryWidth(float width) {
		convexSecondaryWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getConvexLineColor() {
		return convexLineColor;
	}

	public static void setConvexLineColor(Color color) {
		convexLineColor = color;
		applyStyle(currentSelection);
	}

	public static float getConvexLineWidth() {
		return convexLineWidth;
	}

	public static void setConvexLineWidth(float width) {
		convexLineWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getPolygonColor() {
		return polygonColor;
	}

	public static void setPolygonColor(Color color) {
		polygonColor = color;
		applyStyle(currentSelection);
	}

	public static float getPolygonWidth() {
		return polygonWidth;
	}

	public static void setPolygonWidth(float width) {
		polygonWidth = width;
		applyStyle(currentSelection);
	}

	public static Color getPolygonGridColor() {
		return polygonGridColor;
	}

	public static void setPolygonGridColor(Color color) {
		polygonGridColor = color;
		applyStyle(currentSelection);
	}

	public static float getPolygonGridWidth() {
		return polygonGridWidth;
	}

	public static void setPolygonGridWidth(float width) {
		polygonGridWidth = width;
		applyStyle(currentSelection);
	}
}
