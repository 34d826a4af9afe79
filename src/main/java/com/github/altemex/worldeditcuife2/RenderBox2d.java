/*
 * Draws a flat, axis-aligned rectangle that lies in a plane of constant X, Y or Z. It can draw
 * filled faces, an outline and an optional grid, each with its own style. Callers set it up
 * through chained setters: a setPlane call fixes the corners and the axis, offset or inset widen
 * or shrink the rectangle, and the style setters choose which parts appear. render moves the
 * corners relative to the eye, then between GlRenderer.setupState and restoreState draws each
 * styled part in a hidden pass and again in a visible pass. The axis field decides, in render and
 * in every draw helper, which two coordinates span the rectangle.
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

/**
 * This class holds information to render a flat box (a plane) for a selection.
 */
@SideOnly(Side.CLIENT)
public class RenderBox2d extends GlRenderer<RenderBox2d> {

    /**
     * Lower and upper corners in world coordinates, sharing the plane's fixed coordinate. Both
     * stay null until a setPlane call, and render draws nothing while either is null.
     */
    private Vec3d min;
    private Vec3d max;
    /**
     * Holds 1, 2 or 3 for a plane of constant X, Y or Z, as set by setPlaneX, setPlaneY and
     * setPlaneZ. It is 0 before any of them is called, and then no switch case in render or the
     * helpers matches.
     */
    int axis;
    /**
     * Each style is optional; a null style skips that part in both passes of render.
     */
    private LineStyle faceColor;
    private LineStyle edgeColor;
    private LineStyle gridColor;
    /**
     * Both are measured along the plane's two free axes, in the same order as the OffsetPair given
     * to the matching setPlane method; null leaves the corners unchanged.
     */
    private OffsetPair offset;
    private OffsetPair inset;
    /**
     * The grid is off by default and setGridSpace turns it on. gridSpace is the step between grid
     * lines, counted from the min corner.
     */
    private boolean grid = false;
    private double gridSpace = 1;

    /**
     * The OffsetPair x maps to world Y and its y to world Z. Corners are sorted per component, so any
     * two opposite corners work in either order: (4,2) and (0,0) give min (x,0,0) and max (x,4,2).
     */
    public RenderBox2d setPlaneX(OffsetPair min, OffsetPair max, double x) {
        this.min = new Vec3d(x, Math.min(min.x, max.x), Math.min(min.y, max.y));
        this.max = new Vec3d(x, Math.max(min.x, max.x), Math.max(min.y, max.y));
        this.axis = 1;
        return this;
    }

    /**
     * The OffsetPair x maps to world X and its y to world Z; corners are sorted as in setPlaneX.
     */
    public RenderBox2d setPlaneY(OffsetPair min, OffsetPair max, double y) {
        this.min = new Vec3d(Math.min(min.x, max.x), y, Math.min(min.y, max.y));
        this.max = new Vec3d(Math.max(min.x, max.x), y, Math.max(min.y, max.y));
        this.axis = 2;
        return this;
    }

    /**
     * The OffsetPair x maps to world X and its y to world Y; corners are sorted as in setPlaneX.
     */
    public RenderBox2d setPlaneZ(OffsetPair min, OffsetPair max, double z) {
        this.min = new Vec3d(Math.min(min.x, max.x), Math.min(min.y, max.y), z);
        this.max = new Vec3d(Math.max(min.x, max.x), Math.max(min.y, max.y), z);
        this.axis = 3;
        return this;
    }

    /**
     * Widens the drawn rectangle by x on each side of both in-plane axes; the stored corners are
     * not changed.
     */
    public RenderBox2d setOffset(double x) {
        this.offset = new OffsetPair(x, x);
        return this;
    }

    public RenderBox2d setOffset(double x, double y) {
        this.offset = new OffsetPair(x, y);
        return this;
    }

    public RenderBox2d setOffset(OffsetPair off) {
        this.offset = off;
        return this;
    }

    /**
     * Shrinks the drawn rectangle by x on each side of both in-plane axes, measured from the
     * stored corners.
     */
    public RenderBox2d setInset(double x) {
        this.inset = new OffsetPair(x, x);
        return this;
    }

    public RenderBox2d setInset(double x, double y) {
        this.inset = new OffsetPair(x, y);
        return this;
    }

    public RenderBox2d setInset(OffsetPair off) {
        this.inset = off;
        return this;
    }

    public RenderBox2d setFaceColor(LineStyle faceColor) {
        this.faceColor = faceColor;
        return this;
    }

    /**
     * Wraps the color in a single-stroke LineStyle, as the float overload does with its four
     * components.
     */
    public RenderBox2d setFaceColor(Color c) {
        return setFaceColor(new LineStyle(new Stroke(c)));
    }

    public RenderBox2d setFaceColor(float red, float green, float blue, float alpha) {
        return setFaceColor(new LineStyle(new Stroke(red, green, blue, alpha)));
    }

    public RenderBox2d setGridColor(LineStyle gridColor) {
        this.gridColor = gridColor;
        return this;
    }

    public RenderBox2d setGridColor(Color c) {
        return setGridColor(new LineStyle(new Stroke(c)));
    }

    public RenderBox2d setGridColor(float width, float red, float green, float blue, float alpha) {
        return setGridColor(new LineStyle(new Stroke(width, red, green, blue, alpha)));
    }

    public RenderBox2d setEdgeColor(LineStyle edgeColor) {
        this.edgeColor = edgeColor;
        return this;
    }

    public RenderBox2d setEdgeColor(float width, Color c) {
        return setEdgeColor(new LineStyle(new Stroke(width, c)));
    }

    public RenderBox2d setEdgeColor(float width, float red, float green, float blue, float alpha) {
        return setEdgeColor(new LineStyle(new Stroke(width, red, green, blue, alpha)));
    }

    public Vec3d getMin() {
        return min;
    }

    public Vec3d getMax() {
        return max;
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

    public boolean isGrid() {
        return grid;
    }

    public RenderBox2d setGrid(boolean grid) {
        this.grid = grid;
        return this;
    }

    /**
     * Also enables the grid, so a later setGrid(false) is needed to hide it again.
     */
    public RenderBox2d setGridSpace(double gridSpace) {
        setGrid(true);
        this.gridSpace = gridSpace;
        return this;
    }

    @Override
    public void render(InterpolatedPos eye) {
        if (min == null || max == null) {
            return;
        }
        // Local copies let offset and inset move the corners for this frame only and leave the
        // fields as set.
        Vec3d min = this.min;
        Vec3d max = this.max;
        double minX, minY, minZ, maxX, maxY, maxZ;
        // Offset pushes min down and max up along the two in-plane axes. For setPlaneY with
        // corners (0,5,0) and (4,5,2) and setOffset(0.5), the drawn corners become (-0.5,5,-0.5)
        // and (4.5,5,2.5).
        if (offset != null) {
            switch (axis) {
                case 1:
                    min = min.func_72441_c(0,-offset.x,-offset.y);
                    max = max.func_72441_c(0,offset.x, offset.y);
                    break;
                case 2:
                    min = min.func_72441_c(-offset.x,0,-offset.y);
                    max = max.func_72441_c(offset.x,0, offset.y);
                    break;
                case 3:
                    min = min.func_72441_c(-offset.x,-offset.y,0);
                    max = max.func_72441_c(offset.x, offset.y,0);
                    break;
            }
        }
        // The inset is applied to the original corners, replacing any offset
        if (inset != null) {
            // Inset moves both corners toward the center: the same plane with setInset(0.5) is
            // drawn from (0.5,5,0.5) to (3.5,5,1.5).
            switch (axis) {
                case 1:
                    min = this.min.func_72441_c(0,inset.x, inset.y);
                    max = this.max.func_72441_c(0,-inset.x,-inset.y);
                    break;
                case 2:
                    min = this.min.func_72441_c(inset.x,0, inset.y);
                    max = this.max.func_72441_c(-inset.x,0,-inset.y);
                    break;
                case 3:
                    min = this.min.func_72441_c(inset.x, inset.y,0);
                    max = this.max.func_72441_c(-inset.x,-inset.y,0);
                    break;
            }
        }
        // Vertices are sent relative to the eye, so each corner has the interpolated eye
        // coordinates subtracted from it.
        minX = min.field_72450_a - eye.field_72450_a;
        minY = min.field_72448_b - eye.field_72448_b;
        minZ = min.field_72449_c - eye.field_72449_c;
        maxX = max.field_72450_a - eye.field_72450_a;
        maxY = max.field_72448_b - eye.field_72448_b;
        maxZ = max.field_72449_c - eye.field_72449_c;

        // All drawing below happens between setupState and restoreState. Faces, grid and edges are
        // drawn in that order in the hidden pass, then again in the visible pass. Each is drawn
        // only when its style is set and the apply call for that pass returns true.
        GlRenderer.setupState(this);
        if (faceColor != null && GlRenderer.applyHiddenStroke(this, faceColor)) {
            this.drawFaces(minX, minY, minZ, maxX, maxY, maxZ);
            this.drawBackFaces(minX, minY, minZ, maxX, maxY, maxZ);
        }
        if (this.isGrid() && gridColor != null && GlRenderer.applyHiddenStroke(this, gridColor)) {
            // The grid takes its colors from the current pass's stroke, because drawGrid writes
            // them into each vertex.
            this.drawGrid(gridColor.getHiddenStroke(), minX, minY, minZ, maxX, maxY, maxZ);
        }
        if (edgeColor != null && GlRenderer.applyHiddenStroke(this, edgeColor)) {
            this.drawEdges(minX, minY, minZ, maxX, maxY, maxZ);

        }
        if (faceColor != null && GlRenderer.applyVisibleStroke(this, faceColor)) {
            this.drawFaces(minX, minY, minZ, maxX, maxY, maxZ);
            this.drawBackFaces(minX, minY, minZ, maxX, maxY, maxZ);
        }
        if (this.isGrid() && gridColor != null && GlRenderer.applyVisibleStroke(this, gridColor)) {
            this.drawGrid(gridColor.getVisible(), minX, minY, minZ, maxX, maxY, maxZ);
        }
        if (edgeColor != null && GlRenderer.applyVisibleStroke(this, edgeColor)) {
            this.drawEdges(minX, minY, minZ, maxX, maxY, maxZ);
        }
        GlRenderer.restoreState(this);
    }

    /**
     * Emits one quad from the corners. For a plane of constant X or Y, one fixed component has min
     * equal to max, so the order min/min/min, min/min/max, max/max/max, max/max/min walks the
     * rectangle in its two free axes. A plane of constant Z needs its own order, varying X, then
     * Y.
     */
    private void drawFaces(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Each helper begins, fills and draws its own buffer from the tessellator instance, so one
        // helper finishes before the next begins.
        Tessellator tesselator = Tessellator.func_178181_a();
        VertexBuffer bufferbuilder = tesselator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);
        switch (axis) {
            case 1:
            case 2:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, minY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, minZ).func_181675_d();
                break;
            case 3:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, minY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, maxY, minZ).func_181675_d();
                break;
        }
        tesselator.func_78381_a();
    }

    /**
     * Draws the same rectangle with the second and fourth vertices swapped. This reverses the
     * winding, so one of the two quads faces the viewer from either side of the plane.
     */
    private void drawBackFaces(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Tessellator tesselator = Tessellator.func_178181_a();
        VertexBuffer bufferbuilder = tesselator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);
        switch (axis) {
            case 1:
            case 2:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, minY, maxZ).func_181675_d();
                break;
            case 3:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, maxY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, minY, maxZ).func_181675_d();
                break;
        }
        tesselator.func_78381_a();
    }

    /**
     * Draws the outline using the same vertex order as drawFaces. The line loop joins the last
     * corner back to the first, giving four edges.
     */
    private void drawEdges(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Tessellator tesselator = Tessellator.func_178181_a();
        VertexBuffer bufferbuilder = tesselator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
        switch (axis) {
            case 1:
            case 2:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, minY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, minZ).func_181675_d();
                break;
            case 3:
                bufferbuilder.func_181662_b(minX, minY, minZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, minY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(maxX, maxY, maxZ).func_181675_d();
                bufferbuilder.func_181662_b(minX, maxY, minZ).func_181675_d();
                break;
        }
        tesselator.func_78381_a();
    }

    /**
     * Draws every grid line in one line strip. Each line has four vertices: its start at alpha 0,
     * its start and end at the stroke's alpha, and its end at alpha 0. The strip segments that
     * join one line to the next are therefore fully transparent, and only the lines show. Only the
     * stroke's color is read here.
     */
    private void drawGrid(Stroke gridColor, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Tessellator tesselator = Tessellator.func_178181_a();
        VertexBuffer bufferBuilder = tesselator.func_178180_c();
        // Unlike the other helpers, this vertex format carries a color, which every vertex below
        // sets.
        bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);

        float red = gridColor.getRed();
        float green = gridColor.getGreen();
        float blue = gridColor.getBlue();
        float alpha = gridColor.getAlpha();
        switch (axis) {
            // Plane of constant X: lines at each Z step span Y, and lines at each Y step span Z.
            case 1:
                // Lines step from min by gridSpace while the value stays at or below max. With
                // minZ -2.5, maxZ 1.5 and gridSpace 1, lines fall at -2.5, -1.5, -0.5, 0.5 and
                // 1.5. If the span is not a multiple of the step, no grid line falls on the max
                // side.
                for (double z = minZ; z <= maxZ; z += gridSpace) {
                    bufferBuilder.func_181662_b(minX, minY, z).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(minX, minY, z).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,maxY, z).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,maxY, z).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                for (double y = minY; y <= maxY; y += gridSpace) {
                    bufferBuilder.func_181662_b(minX, y, minZ).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(minX, y, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,y, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,y, maxZ).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                break;
            // Plane of constant Y: lines at each Z step span X, and lines at each X step span Z.
            case 2:
                for (double z = minZ; z <= maxZ; z += gridSpace) {
                    bufferBuilder.func_181662_b(minX, minY, z).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(minX, minY, z).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,maxY, z).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,maxY, z).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                for (double x = minX; x <= maxX; x += gridSpace) {
                    bufferBuilder.func_181662_b(x, minY, minZ).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(x, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(x,maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(x,maxY, maxZ).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                break;
            // Plane of constant Z: lines at each X step span Y, and lines at each Y step span X.
            case 3:
                for (double x = minX; x <= maxX; x += gridSpace) {
                    bufferBuilder.func_181662_b(x, minY, minZ).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(x, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(x,maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(x,maxY, maxZ).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                for (double y = minY; y <= maxY; y += gridSpace) {
                    bufferBuilder.func_181662_b(minX, y, minZ).func_181666_a(red, green, blue, 0).func_181675_d();
                    bufferBuilder.func_181662_b(minX, y, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,y, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
                    bufferBuilder.func_181662_b(maxX,y, maxZ).func_181666_a(red, green, blue, 0).func_181675_d();
                }
                break;
        }

        // Ends the strip begun above and sends all its vertices in one draw.
        tesselator.func_78381_a();
    }

    /**
     * Static entry point that renders the given box against the given eye position.
     */
    public static void renderBox(RenderBox2d box, InterpolatedPos eye) {
        box.render(eye);
    }
}
