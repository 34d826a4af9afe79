package com.github.altemex.worldeditcuife2;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

/**
 * A box class that has faces, grid's, and edges with different line styles.
 *
 */
@SideOnly(Side.CLIENT)
public class ColoredBox extends GlRenderer<ColoredBox> {
    private Vec3d minCorner;
    private Vec3d maxCorner;

    private Map<EnumFacing, LineStyle> faceColors = new HashMap<EnumFacing, LineStyle>(6);
    private Map<EnumFacing, LineStyle> gridColors = new HashMap<EnumFacing, LineStyle>(6);
    /**
     * When true, faces and grids are drawn with the first map entry's style for all six sides.
     * When false, only the entries present are drawn.
     */
    private boolean uniformFaceColors;

    private Map<BoxEdge, LineStyle> edgeColors = new HashMap<BoxEdge, LineStyle>(12);
    /**
     * When true, all twelve edges are drawn with the first map entry's style.
     */
    private boolean uniformEdgeColors;

    private double expandMinX = 0.0D;
    private double expandMinY = 0.0D;
    private double expandMinZ = 0.0D;
    private double expandMaxX = 0.0D;
    private double expandMaxY = 0.0D;
    private double expandMaxZ = 0.0D;

    private boolean gridEnabled = false;
    /**
     * Spacing between grid lines, in the same units as the corners. It is only used while
     * gridEnabled is true.
     */
    private double gridSpace = 1;

    /**
     * The current pass, read by the render helpers. render sets it before each group of calls.
     */
    private RenderPass renderPass = RenderPass.Hidden;

    /**
     * Without corners, render returns immediately until a setter provides both.
     */
    public ColoredBox() {
        this.minCorner = null;
        this.maxCorner = null;
    }

    /**
     * Constructs a new box with the given corners.
     *
     * @param corner1 the first corner
     * @param corner2 the second corner
     */
    public ColoredBox(Vec3d corner1, Vec3d corner2) {
        setCorners(corner1, corner2);
    }

    /**
     * Constructs a new box with the given blocks position.
     *
     * @param blockPos the minimum corner of a block position
     */
    public ColoredBox(BlockPos blockPos) {
        setBlockPos(blockPos);
    }

    public ColoredBox(BlockBounds boundingBox) {
        // A null bounds object throws a NullPointerException here.
        setAxisAlignedBB(boundingBox.toBox());
    }

    /**
     * Constructs a new box with the given AABB.
     *
     * @param axisAlignedBB the AABB
     */
    public ColoredBox(AxisAlignedBB axisAlignedBB) {
        setAxisAlignedBB(axisAlignedBB);
    }

    /**
     * Sets the corners of this box.
     *
     * @param corner1 the first corner
     * @param corner2 the second corner
     * @return this instance (for chaining)
     */
    public ColoredBox setCorners(Vec3d corner1, Vec3d corner2) {
        // The two corners are sorted per axis into min and max, so callers may pass them in any
        // order. For example, (5,0,2) and (1,3,7) give min (1,0,2) and max (5,3,7). If either
        // corner is null, both corners become null and render draws nothing.
        this.minCorner = corner1 == null ? null : corner2 == null ? null :
                new Vec3d(
                        Math.min(corner1.field_72450_a, corner2.field_72450_a),
                        Math.min(corner1.field_72448_b, corner2.field_72448_b),
                        Math.min(corner1.field_72449_c, corner2.field_72449_c));
        this.maxCorner = corner2 == null ? null : corner1 == null ? null :
                new Vec3d(
                        Math.max(corner1.field_72450_a, corner2.field_72450_a),
                        Math.max(corner1.field_72448_b, corner2.field_72448_b),
                        Math.max(corner1.field_72449_c, corner2.field_72449_c));
        return this;
    }

    /**
     * Sets the corners of this box using the given block position.
     *
     * @param blockPos the minimum corner of a block position
     * @return this instance (for chaining)
     */
    public ColoredBox setBlockPos(BlockPos blockPos) {
        // This covers exactly one block: (4,64,-2) gives (4,64,-2)-(5,65,-1). A null position
        // clears both corners.
        Vec3d corner1 = blockPos == null ? null : new Vec3d(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());
        Vec3d corner2 = blockPos == null ? null : corner1.func_72441_c(1, 1, 1);
        setCorners(corner1, corner2);
        return this;
    }

    /**
     * Sets the corners of this box using the given bounding box.
     *
     * @param boundingBox the bounding box
     * @return this instance (for chaining)
     */
    public ColoredBox setBoundingBox(BlockBounds boundingBox) {
        // A null bounds object throws a NullPointerException, since it is dereferenced before any
        // check.
        return setAxisAlignedBB(boundingBox.toBox());
    }

    /**
     * Sets the corners of this box using the given AABB.
     *
     * @param axisAlignedBB the AABB
     * @return this instance (for chaining)
     */
    public ColoredBox setAxisAlignedBB(AxisAlignedBB axisAlignedBB) {
        // A null box throws a NullPointerException here, since its fields are read directly.
        Vec3d corner1 = new Vec3d(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c);
        Vec3d corner2 = new Vec3d(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f);
        setCorners(corner1, corner2);
        return this;
    }

    /**
     * Expands both corners of the box.
     *
     * @param expand the expansion factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMin(double expand) {
        this.expandMinX = expand;
        this.expandMinY = expand;
        this.expandMinZ = expand;
        return this;
    }

    /**
     * Expands both corners of the box. (There will be no expansion for negative values.)
     *
     * @param expandX the x expansion factor
     * @param expandY the y expansion factor
     * @param expandZ the z expansion factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMin(double expandX, double expandY, double expandZ) {
        // Values take effect only if at least one of the three is positive. See render.
        this.expandMinX = expandX;
        this.expandMinY = expandY;
        this.expandMinZ = expandZ;
        return this;
    }

    /**
     * Expands both corners of the box. (There will be no expansion for negative values.)
     *
     * @param vec the expansion factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMin(Vec3d vec) {
        this.expandMinX = vec.field_72450_a;
        this.expandMinY = vec.field_72448_b;
        this.expandMinZ = vec.field_72449_c;
        return this;
    }

    /**
     * Moves both corners of the box inwards.
     *
     * @param expand the shrink factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMax(double expand) {
        this.expandMaxX = expand;
        this.expandMaxY = expand;
        this.expandMaxZ = expand;
        return this;
    }

    /**
     * Moves both corners of the box inwards. (There will be no change for negative values only.)
     *
     * @param expandX the x shrink factor
     * @param expandY the y shrink factor
     * @param expandZ the z shrink factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMax(double expandX, double expandY, double expandZ) {
        // Values take effect only if at least one of the three is positive. When they do, they
        // replace the expandMin setting for that render.
        this.expandMaxX = expandX;
        this.expandMaxY = expandY;
        this.expandMaxZ = expandZ;
        return this;
    }

    /**
     * Moves both corners of the box inwards. (There will be no change for negative values only.)
     *
     * @param vec the shrink factor
     * @return this instance (for chaining)
     */
    public ColoredBox setExpandMax(Vec3d vec) {
        this.expandMaxX = vec.field_72450_a;
        this.expandMaxY = vec.field_72448_b;
        this.expandMaxZ = vec.field_72449_c;
        return this;
    }

    /**
     * Sets the line style of a face.
     *
     * @param face      the face whose line style contains the color for the face.
     * @param faceColor the line style of the face.
     * @return this instance (for chaining)
     */
    public ColoredBox setFaceColor(EnumFacing face, LineStyle faceColor) {
        faceColors.put(face, faceColor);
        uniformFaceColors = false;
        return this;
    }

    /**
     * Sets the face color.
     *
     * @param face  the face
     * @param color the color
     * @return this instance (for chaining)
     */
    public ColoredBox setFaceColor(EnumFacing face, Color color) {
        return setFaceColor(face, new LineStyle(new Stroke(color)));
    }

    /**
     * Sets the line style of all faces.
     *
     * @param faceColor the line style of the faces
     * @return this instance (for chaining)
     */
    public ColoredBox setAllFaceColors(LineStyle faceColor) {
        // Every facing gets an entry, which the uniform path relies on to have a first entry to
        // read.
        for (EnumFacing face : EnumFacing.values()) {
            faceColors.put(face, faceColor);
        }
        uniformFaceColors = true;
        return this;
    }

    /**
     * Sets the color of all faces.
     *
     * @param color the color
     * @return this instance (for chaining)
     */
    public ColoredBox setAllFaceColors(Color color) {
        return setAllFaceColors(new LineStyle(new Stroke(color)));
    }

    /**
     * Clears the color of a face.
     *
     * @param face the face
     * @return this instance (for chaining)
     */
    public ColoredBox removeFaceColor(EnumFacing face) {
        // The uniform flag is left unchanged. While uniform mode is on and any entry remains, all
        // six faces are still drawn.
        faceColors.remove(face);
        return this;
    }

    /**
     * Clears the all face colors.
     *
     * @return this instance (for chaining)
     */
    public ColoredBox clearFaceColors() {
        faceColors.clear();
        return this;
    }

    /**
     * Sets the line style of a face grid.
     *
     * @param face      the face whose line style contains the color for the face.
     * @param gridColor the line style of the face grid.
     * @return this instance (for chaining)
     */
    public ColoredBox setGridColor(EnumFacing face, LineStyle gridColor) {
        gridColors.put(face, gridColor);
        // This clears the flag shared with faces, so faces also switch to per-face drawing.
        uniformFaceColors = false;
        return this;
    }

    /**
     * Sets the face grid color.
     *
     * @param face  the face
     * @param color the color
     * @return this instance (for chaining)
     */
    public ColoredBox setGridColor(EnumFacing face, Color color) {
        return setGridColor(face, new LineStyle(new Stroke(color)));
    }

    /**
     * Sets the line style of all grids.
     *
     * @param gridColor the line style of the grids
     * @return this instance (for chaining)
     */
    public ColoredBox setAllGridColors(LineStyle gridColor) {
        for (EnumFacing face : EnumFacing.values()) {
            gridColors.put(face, gridColor);
        }
        // This also puts face rendering in uniform mode. Faces then draw all six sides from the
        // first face entry, if any face entry exists.
        uniformFaceColors = true;
        return this;
    }

    /**
     * Sets the color of all grids.
     *
     * @param weight the line width
     * @param color the color
     * @return this instance (for chaining)
     */
    public ColoredBox setAllGridColors(float weight, Color color) {
        return setAllGridColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Clears the color of a face grid.
     *
     * @param face the face
     * @return this instance (for chaining)
     */
    public ColoredBox removeGridColor(EnumFacing face) {
        gridColors.remove(face);
        return this;
    }

    /**
     * Clears all the face grid colors.
     *
     * @return this instance (for chaining)
     */
    public ColoredBox clearGridColors() {
        gridColors.clear();
        return this;
    }

    /**
     * Sets the edge color.
     *
     * @param edge      the edge
     * @param edgeColor the line style of the edge.
     * @return this instance (for chaining)
     */
    public ColoredBox setEdgeColor(BoxEdge edge, LineStyle edgeColor) {
        // Both names of an edge are stored under the single key from BoxEdge.canonical, so a later
        // set under the other name replaces this one rather than adding a second entry.
        edgeColors.put(BoxEdge.canonical(edge), edgeColor);
        uniformEdgeColors = false;
        return this;
    }

    /**
     * Sets the edge color.
     *
     * @param edge   the edge
     * @param weight the line width
     * @param color  the color
     * @return this instance (for chaining)
     */
    public ColoredBox setEdgeColor(BoxEdge edge, float weight, Color color) {
        // The edge is canonicalised here and again inside the call, so the stored key matches
        // either way.
        return setEdgeColor(BoxEdge.canonical(edge), new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four bottom edges.
     *
     * @param edgeColor the line style of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setDownEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.DOWN_NORTH, edgeColor);
        setEdgeColor(BoxEdge.DOWN_SOUTH, edgeColor);
        setEdgeColor(BoxEdge.DOWN_WEST, edgeColor);
        setEdgeColor(BoxEdge.DOWN_EAST, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four bottom edges.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setDownEdgeColors(float weight, Color color) {
        return setDownEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four top edges.
     *
     * @param edgeColor the line style of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setUpEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.UP_NORTH, edgeColor);
        setEdgeColor(BoxEdge.UP_SOUTH, edgeColor);
        setEdgeColor(BoxEdge.UP_WEST, edgeColor);
        setEdgeColor(BoxEdge.UP_EAST, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four top edges.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setUpEdgeColors(float weight, Color color) {
        return setUpEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four edges of the north face.
     *
     * @param edgeColor the line style of the edges
     * @return this instance (for chaining)
     */
    public ColoredBox setNorthEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.NORTH_DOWN, edgeColor);
        setEdgeColor(BoxEdge.NORTH_UP, edgeColor);
        setEdgeColor(BoxEdge.NORTH_WEST, edgeColor);
        setEdgeColor(BoxEdge.NORTH_EAST, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four edges of the north face.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setNorthEdgeColors(float weight, Color color) {
        return setNorthEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four edges of the south face.
     *
     * @param edgeColor the line style of the edges
     * @return this instance (for chaining)
     */
    public ColoredBox setSouthEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.SOUTH_DOWN, edgeColor);
        setEdgeColor(BoxEdge.SOUTH_UP, edgeColor);
        setEdgeColor(BoxEdge.SOUTH_WEST, edgeColor);
        setEdgeColor(BoxEdge.SOUTH_EAST, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four edges of the south face.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setSouthEdgeColors(float weight, Color color) {
        return setSouthEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four edges of the west face.
     *
     * @param edgeColor the line style of the edges
     * @return this instance (for chaining)
     */
    public ColoredBox setWestEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.WEST_DOWN, edgeColor);
        setEdgeColor(BoxEdge.WEST_UP, edgeColor);
        setEdgeColor(BoxEdge.WEST_NORTH, edgeColor);
        setEdgeColor(BoxEdge.WEST_SOUTH, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four edges of the west face.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setWestEdgeColors(float weight, Color color) {
        return setWestEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of the four edges of the east face.
     *
     * @param edgeColor the line style of the edges
     * @return this instance (for chaining)
     */
    public ColoredBox setEastEdgeColors(LineStyle edgeColor) {
        setEdgeColor(BoxEdge.EAST_DOWN, edgeColor);
        setEdgeColor(BoxEdge.EAST_UP, edgeColor);
        setEdgeColor(BoxEdge.EAST_NORTH, edgeColor);
        setEdgeColor(BoxEdge.EAST_SOUTH, edgeColor);
        return this;
    }

    /**
     * Sets the color of the four edges of the east face.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setEastEdgeColors(float weight, Color color) {
        return setEastEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Sets the color of all edges.
     *
     * @param edgeColor the line style of the edges
     * @return this instance (for chaining)
     */
    public ColoredBox setAllEdgeColors(LineStyle edgeColor) {
        // Writes directly without calling canonical, so the keys are whatever UNIQUE_EDGES holds.
        for (BoxEdge edge : BoxEdge.UNIQUE_EDGES) {
            edgeColors.put(edge, edgeColor);
        }
        uniformEdgeColors = true;
        return this;
    }

    /**
     * Sets the color of all edges.
     *
     * @param weight The weight of the edge.
     * @param color  the color of the edges.
     * @return this instance (for chaining)
     */
    public ColoredBox setAllEdgeColors(float weight, Color color) {
        return setAllEdgeColors(new LineStyle(new Stroke(weight, color)));
    }

    /**
     * Clears the color of an edge.
     *
     * @param edge the edge
     * @return this instance (for chaining)
     */
    public ColoredBox removeEdgeColor(BoxEdge edge) {
        // setEdgeColor stores under BoxEdge.canonical(edge), so removal takes the same key.
        edgeColors.remove(BoxEdge.canonical(edge));
        return this;
    }

    /**
     * Clears all the edge color.
     *
     * @return this instance (for chaining)
     */
    public ColoredBox clearEdgeColors() {
        edgeColors.clear();
        return this;
    }

    /**
     * Gets the min corner.
     *
     * @return The min corner
     */
    public Vec3d getMin() {
        return minCorner;
    }

    /**
     * Gets the max corner.
     *
     * @return The max corner
     */
    public Vec3d getMax() {
        return maxCorner;
    }

    /**
     * Gets the line style of the given face or null if none is set.
     * @return The line style of the face
     */
    public LineStyle getFaceColor(EnumFacing face) {
        return faceColors.get(face);
    }

    /**
     * Gets the line style of the given grid.
     * @return The line style of the grid
     */
    public LineStyle getGridColor(EnumFacing face) {
        return gridColors.get(face);
    }

    /**
     * Gets the line style of the given edge or null if none is set.
     * @return The line style of the edge
     */
    public LineStyle getEdgeColor(BoxEdge edge) {
        return edgeColors.get(BoxEdge.canonical(edge));
    }

    /**
     * Query if face grids are enabled.
     *
     * @return true if grids are enabled.  Otherwise false.
     */
    public boolean isGridEnabled() {
        return gridEnabled;
    }

    /**
     * Sets the grid settings.
     *
     * @param grid The flag indicating grids are enabled.
     * @return this instance (for chaining)
     */
    public ColoredBox setGridEnabled(boolean grid) {
        this.gridEnabled = grid;
        return this;
    }

    /**
     * Sets the grid spacing and enables grids.
     *
     * @param gridSpace The distance between grid lines.
     * @return this instance (for chaining)
     */
    public ColoredBox setGridSpace(double gridSpace) {
        // Setting a spacing also turns the grid on. This value must stay positive for the grid
        // loops to end.
        this.setGridEnabled(true);
        this.gridSpace = gridSpace;
        return this;
    }

    /**
     * Renders the box.
     *
     * @param viewPos the current view position
     */
    @Override
    public void render(InterpolatedPos viewPos) {
        // Nothing is drawn until both corners are set, and nothing is begun or ended either.
        if (minCorner == null || maxCorner == null) {
            return;
        }

        Vec3d p1 = minCorner;
        Vec3d p2 = maxCorner;
        // Expansion applies only if at least one component is positive, and then all three are
        // applied as given. So (1,-1,0) widens x by 1 on each side and pulls y in by 1. Only when
        // no component is positive are negative values ignored.
        if (expandMinX > 0 || expandMinY > 0 || expandMinZ > 0) {
            p1 = minCorner.func_72441_c(-expandMinX, -expandMinY, -expandMinZ);
            p2 = maxCorner.func_72441_c(expandMinX, expandMinY, expandMinZ);
        }
        // When any expandMax component is positive, this block starts again from the raw corners,
        // so the expandMin result above is discarded, not combined. For example, corners
        // (0,0,0)-(1,1,1) with expandMax 0.1 give (0.1,0.1,0.1)-(0.9,0.9,0.9). A value above half
        // the box size on an axis leaves p1 past p2 on that axis; the grid loops then draw nothing
        // there and the quads come out flipped.
        if (expandMaxX > 0 || expandMaxY > 0 || expandMaxZ > 0) {
            p1 = minCorner.func_72441_c(expandMaxX, expandMaxY, expandMaxZ);
            p2 = maxCorner.func_72441_c(-expandMaxX, -expandMaxY, -expandMaxZ);
        }

        // From here on, vertices are relative to the view position. Every render helper takes
        // these offsets, not world coordinates.
        double x1 = p1.field_72450_a - viewPos.field_72450_a;
        double y1 = p1.field_72448_b - viewPos.field_72448_b;
        double z1 = p1.field_72449_c - viewPos.field_72449_c;
        double x2 = p2.field_72450_a - viewPos.field_72450_a;
        double y2 = p2.field_72448_b - viewPos.field_72448_b;
        double z2 = p2.field_72449_c - viewPos.field_72449_c;

        // The Hidden pass runs before the Normal pass, so normal strokes are drawn over hidden
        // ones. The helpers read renderPass to pick which test and which stroke to use, so it must
        // be set before each group of calls.
        setupState(this); {
            this.renderPass = RenderPass.Hidden;
            renderFaces(x1, y1, z1, x2, y2, z2);
            renderGrid(x1, y1, z1, x2, y2, z2);
            renderEdges(x1, y1, z1, x2, y2, z2);

            this.renderPass = RenderPass.Normal;
            renderFaces(x1, y1, z1, x2, y2, z2);
            renderGrid(x1, y1, z1, x2, y2, z2);
            renderEdges(x1, y1, z1, x2, y2, z2);
        } restoreState(this);
    }

    private void renderFaces(double x1, double y1, double z1, double x2, double y2, double z2) {
        // One flag drives both face and grid rendering. Setting all faces or all grids turns it
        // on, and setting any single face or grid turns it off for both.
        if (uniformFaceColors) {
            renderUniformFaces(x1, y1, z1, x2, y2, z2);
        } else {
            renderPerFaceQuads(x1, y1, z1, x2, y2, z2);
        }
    }

    private void renderUniformFaces(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (faceColors == null || faceColors.size() == 0) {
            return;
        }

        // Only the first entry's style is used, since in uniform mode all entries are expected to
        // hold the same style. Each of the six faces is drawn regardless of which facings are
        // present in the map.
        Map.Entry<EnumFacing, LineStyle> faceEntry = faceColors.entrySet().iterator().next();
        LineStyle faceColor = faceEntry.getValue();
        if (faceColor == null) {
            return;
        }
        if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, faceColor)) &&
            !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, faceColor))) {
            return;
        }

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        // Down
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);
        // Each face is emitted twice, with opposite vertex order, so it shows from both inside and
        // outside the box whatever the face-culling state.
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();

        // Up
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();

        // Front
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();

        // Back
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();

        // Left
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();

        // Right
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();

        tessellator.func_78381_a();
    }

    private void renderPerFaceQuads(double x1, double y1, double z1, double x2, double y2, double z2) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        for(Map.Entry<EnumFacing, LineStyle> faceEntry : this.faceColors.entrySet()) {
            EnumFacing face = faceEntry.getKey();
            LineStyle faceColor = faceEntry.getValue();

            if (faceColor == null) {
                continue;
            }
            if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, faceColor)) &&
                !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, faceColor))) {
                continue;
            }

            if (face.equals(EnumFacing.DOWN)) {
                // Unlike the uniform path, each face is drawn with one winding only and gets its
                // own begin/draw call. Six styled faces mean six draws per pass.
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // Down
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();

                tessellator.func_78381_a();
            } else if (face.equals(EnumFacing.UP)) {
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // Up
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();

                tessellator.func_78381_a();
            } else if (face.equals(EnumFacing.NORTH)) {
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // North (front)
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();

                tessellator.func_78381_a();
            } else if (face.equals(EnumFacing.SOUTH)) {
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // South (back)
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();

                tessellator.func_78381_a();
            } else if (face.equals(EnumFacing.WEST)) {
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // West (left)
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();

                tessellator.func_78381_a();
            } else if (face.equals(EnumFacing.EAST)) {
                vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

                // East (right)
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();

                tessellator.func_78381_a();
            }
        }
    }

    private void renderGrid(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (!isGridEnabled()) {
            return;
        }

        renderFaceGrids(x1, y1, z1, x2, y2, z2);
    }

    private void renderFaceGrids(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (uniformFaceColors) {
            renderUniformFaceGrid(x1, y1, z1, x2, y2, z2);
        } else {
            renderPerFaceGrid(x1, y1, z1, x2, y2, z2);
        }
    }

    private void renderUniformFaceGrid(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (gridColors == null || gridColors.size() == 0) {
            return;
        }

        Map.Entry<EnumFacing, LineStyle> gridEntry = gridColors.entrySet().iterator().next();
        LineStyle gridColor = gridEntry.getValue();
        if (gridColor == null) {
            return;
        }
        if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, gridColor)) &&
            !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, gridColor))) {
            return;
        }

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        // The grid sets a colour on every vertex, so it uses a different vertex format from the
        // faces and edges.
        vertexbuffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);

        // In the Hidden pass the colour comes from the hidden stroke, and otherwise from the
        // visible stroke.
        float r = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getRed() : gridColor.getVisible().getRed();
        float g = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getGreen() : gridColor.getVisible().getGreen();
        float b = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getBlue() : gridColor.getVisible().getBlue();
        float a = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getAlpha() : gridColor.getVisible().getAlpha();

        // gridSpace must be positive. Zero or a negative value never reaches x2, so the loop never
        // ends. With x1=0, x2=3 and gridSpace=1, slices are drawn at 0, 1, 2 and 3. Lines are
        // spaced from the box corner, not from world grid positions. With fractional spacing,
        // repeated addition can overshoot x2 slightly, and the last slice is then dropped.
        for(double x = x1; x <= x2; x += gridSpace) {
            // The whole grid is one line strip, so each rectangle starts with a zero-alpha copy of
            // its first point. The segment joining it to the previous rectangle's end then fades
            // from that end's alpha down to zero instead of drawing at full alpha. Each slice at a
            // given x outlines the down, north, up and south faces in one loop.
            vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
            vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x, y2, z1).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x, y2, z2).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x, y1, z2).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, a).func_181675_d();
        }

        for(double y = y1; y <= y2; y += gridSpace) {
            vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
            vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x1, y, z2).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x2, y, z2).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x2, y, z1).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, a).func_181675_d();
        }

        for(double z = z1; z <= z2; z += gridSpace) {
            vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
            vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x2, y1, z).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x2, y2, z).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x1, y2, z).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, a).func_181675_d();
        }

        tessellator.func_78381_a();
    }

    private void renderPerFaceGrid(double x1, double y1, double z1, double x2, double y2, double z2) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        vertexbuffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);

        for(Map.Entry<EnumFacing, LineStyle> faceEntry : this.gridColors.entrySet()) {
            EnumFacing face = faceEntry.getKey();
            LineStyle gridColor = faceEntry.getValue();

            if (gridColor == null) {
                continue;
            }
            if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, gridColor)) &&
                !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, gridColor))) {
                continue;
            }

            float r = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getRed() : gridColor.getVisible().getRed();
            float g = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getGreen() : gridColor.getVisible().getGreen();
            float b = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getBlue() : gridColor.getVisible().getBlue();
            float a = this.renderPass == RenderPass.Hidden ? gridColor.getHiddenStroke().getAlpha() : gridColor.getVisible().getAlpha();

            if (face.equals(EnumFacing.DOWN)) {
                // Down
                for(double x = x1; x <= x2; x += gridSpace) {
                    // Each line is bracketed by zero-alpha vertices at both ends. In the single
                    // strip, the segment joining one line to the next therefore runs between two
                    // fully transparent vertices, and only the middle segment shows.
                    vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y1, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y1, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double z = z1; z <= z2; z += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y1, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y1, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            } else if (face.equals(EnumFacing.UP)) {
                // Up
                for(double x = x1; x <= x2; x += gridSpace) {
                    vertexbuffer.func_181662_b(x, y2, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double z = z1; z <= z2; z += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y2, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y2, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y2, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y2, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            } else if (face.equals(EnumFacing.NORTH)) {
                // North (Front)
                for(double x = x1; x <= x2; x += gridSpace) {
                    vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x, y1, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double y = y1; y <= y2; y += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            } else if (face.equals(EnumFacing.SOUTH)) {
                // South (Back)
                for(double x = x1; x <= x2; x += gridSpace) {
                    vertexbuffer.func_181662_b(x, y1, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x, y1, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x, y2, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double y = y1; y <= y2; y += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            } else if (face.equals(EnumFacing.WEST)) {
                // West (Left)
                for(double z = z1; z <= z2; z += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y1, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y2, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y2, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double y = y1; y <= y2; y += gridSpace) {
                    vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x1, y, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            } else if (face.equals(EnumFacing.EAST)) {
                // East (Right)
                for(double z = z1; z <= z2; z += gridSpace) {
                    vertexbuffer.func_181662_b(x2, y1, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y1, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y2, z).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y2, z).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }

                for(double y = y1; y <= y2; y += gridSpace) {
                    vertexbuffer.func_181662_b(x2, y, z1).func_181666_a(r, g, b, 0.0F).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z1).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z2).func_181666_a(r, g, b, a).func_181675_d();
                    vertexbuffer.func_181662_b(x2, y, z2).func_181666_a(r, g, b, 0.0F).func_181675_d();
                }
            }
        }

        // All faces' grid lines go into one strip and one draw call.
        tessellator.func_78381_a();
    }

    private void renderEdges(double x1, double y1, double z1, double x2, double y2, double z2) {
        renderEdgeSet(x1, y1, z1, x2, y2, z2);
    }

    private void renderEdgeSet(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (uniformEdgeColors) {
            renderUniformEdges(x1, y1, z1, x2, y2, z2);
        } else {
            renderPerEdge(x1, y1, z1, x2, y2, z2);
        }
    }

    private void renderUniformEdges(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (edgeColors == null || edgeColors.size() == 0) {
            return;
        }

        Map.Entry<BoxEdge, LineStyle> edgeEntry = edgeColors.entrySet().iterator().next();
        LineStyle edgeColor = edgeEntry.getValue();
        if (edgeColor == null) {
            return;
        }
        if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, edgeColor)) &&
                !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, edgeColor))) {
            return;
        }

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        // This emits 24 vertices as 12 independent line pairs: four bottom edges, four top edges
        // and four vertical edges. Faces and edges emit positions only and set no per-vertex
        // colour here.
        vertexbuffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);

        // Bottom
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();

        // Top
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();

        // Sides
        vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
        vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
        vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
        tessellator.func_78381_a();
    }

    private void renderPerEdge(double x1, double y1, double z1, double x2, double y2, double z2) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();

        for(Map.Entry<BoxEdge, LineStyle> edgeEntry : edgeColors.entrySet()) {
            BoxEdge edge = edgeEntry.getKey();
            LineStyle edgeColor = edgeEntry.getValue();
            if (edgeColor == null) {
                continue;
            }
            if (!(this.renderPass == RenderPass.Hidden && applyHiddenStroke(this, edgeColor)) &&
                !(this.renderPass == RenderPass.Normal && applyVisibleStroke(this, edgeColor))) {
                continue;
            }

            // Every styled edge gets its own begin/draw call, one line per draw.
            vertexbuffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);

            // Each branch accepts both names of the same edge, so it matches whichever form is
            // stored as the key.
            if (edge.equals(BoxEdge.DOWN_NORTH) || edge.equals(BoxEdge.NORTH_DOWN)) {
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d(); // North edge.
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d();
            } else if (edge.equals(BoxEdge.DOWN_SOUTH) || edge.equals(BoxEdge.SOUTH_DOWN)) {
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d(); // South edge
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.DOWN_WEST) || edge.equals(BoxEdge.WEST_DOWN)) {
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d(); // West edge
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.DOWN_EAST) || edge.equals(BoxEdge.EAST_DOWN)) {
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d(); // East edge
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.UP_NORTH) || edge.equals(BoxEdge.NORTH_UP)) {
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d(); // North edge
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
            } else if (edge.equals(BoxEdge.UP_SOUTH) || edge.equals(BoxEdge.SOUTH_UP)) {
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d(); // South edge
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.UP_WEST) || edge.equals(BoxEdge.WEST_UP)) {
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d(); // West edge
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.UP_EAST) || edge.equals(BoxEdge.EAST_UP)) {
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d(); // East edge
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.NORTH_WEST) || edge.equals(BoxEdge.WEST_NORTH)) {
                vertexbuffer.func_181662_b(x1, y1, z1).func_181675_d(); // North west quadrant edge
                vertexbuffer.func_181662_b(x1, y2, z1).func_181675_d();
            } else if (edge.equals(BoxEdge.NORTH_EAST) || edge.equals(BoxEdge.EAST_NORTH)) {
                vertexbuffer.func_181662_b(x2, y1, z1).func_181675_d(); // North east quadrant edge
                vertexbuffer.func_181662_b(x2, y2, z1).func_181675_d();
            } else if (edge.equals(BoxEdge.SOUTH_WEST) || edge.equals(BoxEdge.WEST_SOUTH)) {
                vertexbuffer.func_181662_b(x1, y1, z2).func_181675_d(); // South west quadrant edge
                vertexbuffer.func_181662_b(x1, y2, z2).func_181675_d();
            } else if (edge.equals(BoxEdge.SOUTH_EAST) || edge.equals(BoxEdge.EAST_SOUTH)) {
                vertexbuffer.func_181662_b(x2, y1, z2).func_181675_d(); // South east quadrant edge
                vertexbuffer.func_181662_b(x2, y2, z2).func_181675_d();
            }

            tessellator.func_78381_a();
        }

    }


    /**
     * Same as box.render(viewPos).
     */
    public static void drawBox(ColoredBox box, InterpolatedPos viewPos) {
        box.render(viewPos);
    }
}
