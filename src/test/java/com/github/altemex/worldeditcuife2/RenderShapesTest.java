/*
 * Checks the geometry and drawing of the shape classes without starting a game: the bounds of
 * block ranges, the naming of box edges, the blocks along a line and what each shape sends to
 * Tessellator. Each render takes a view position and records its draw calls in the static
 * Tessellator.drawCalls list, with vertices relative to that position. The tests therefore clear
 * the list before rendering and add the view back to get world coordinates. drawsWithin reduces
 * one render to the smallest box holding all its vertices and compares that box with the expected
 * one.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class RenderShapesTest {
    /**
     * Vertices are recorded relative to this point, so 10, 20 and 30 are added back to each x, y
     * and z.
     */
    private static final InterpolatedPos VIEW = new InterpolatedPos(10, 20, 30);

    @Test
    void blockBoundsCoverBothCornerBlocksWhole() {
        // Corners 2,0,5 and 0,3,5 cover blocks 0 to 2, 0 to 3 and 5, and each block is 1 wide, so
        // the box runs to 3, 4 and 6; the order of the corners does not matter.
        AxisAlignedBB box = new BlockBounds(new BlockPos(2, 0, 5), new BlockPos(0, 3, 5)).toBox();
        assertArrayEquals(new double[] {0, 0, 5, 3, 4, 6}, bounds(box));
        // A single block still gives a box of size 1.
        AxisAlignedBB block = new BlockBounds(new BlockPos(4, 64, -2), new BlockPos(4, 64, -2)).toBox();
        assertArrayEquals(new double[] {4, 64, -2, 5, 65, -1}, bounds(block));
    }

    @Test
    void bothNamesOfAnEdgeShareOneCanonicalName() {
        // An edge between two faces can be named either way round, as NORTH_DOWN or DOWN_NORTH;
        // both names map to the same one, which maps to itself.
        assertSame(BoxEdge.DOWN_NORTH, BoxEdge.canonical(BoxEdge.NORTH_DOWN));
        assertSame(BoxEdge.DOWN_NORTH, BoxEdge.canonical(BoxEdge.DOWN_NORTH));
        // UNIQUE_EDGES holds the 12 edges of a box with no repeats, and every constant's canonical
        // name is one of them.
        Set<BoxEdge> unique = new HashSet<BoxEdge>(Arrays.asList(BoxEdge.UNIQUE_EDGES));
        assertEquals(12, unique.size());
        for (BoxEdge edge : BoxEdge.values()) {
            assertTrue(unique.contains(BoxEdge.canonical(edge)), edge.name());
        }
    }

    @Test
    void lineIteratorGivesEveryBlockOfTheLineWithBothEnds() {
        BlockPos one = new BlockPos(3, 64, 3);
        // Equal ends give just that block.
        assertEquals(Arrays.asList(one), blocks(new BlockLineIterator(one, one)));
        // From 5,70,5 to 1,70,8, x, the longer run, changes by one at each step and z by 0 or 1,
        // which gives five blocks with both ends included.
        assertEquals(Arrays.asList(new BlockPos(5, 70, 5), new BlockPos(4, 70, 6), new BlockPos(3, 70, 7),
                new BlockPos(2, 70, 7), new BlockPos(1, 70, 8)),
                blocks(new BlockLineIterator(new BlockPos(5, 70, 5), new BlockPos(1, 70, 8))));
    }

    @Test
    void boxDrawsItsTwelveEdgesAtItsCornersInEitherCornerOrder() {
        Set<String> expected = new HashSet<String>();
        // Two corners of the box from 1,0,2 to 5,3,7 share an edge when they agree in exactly two
        // coordinates; each edge is found twice, once from each end, and the set keeps one.
        for (int[] c : corners(1, 0, 2, 5, 3, 7)) {
            for (int[] d : corners(1, 0, 2, 5, 3, 7)) {
                int same = (c[0] == d[0] ? 1 : 0) + (c[1] == d[1] ? 1 : 0) + (c[2] == d[2] ? 1 : 0);
                if (same == 2) {
                    expected.add(edge(c[0], c[1], c[2], d[0], d[1], d[2]));
                }
            }
        }
        assertEquals(12, expected.size());
        // Opposite corners with the larger x in the first and the larger y and z in the second, so
        // the box must sort each axis itself.
        Vec3d a = new Vec3d(5, 0, 2);
        Vec3d b = new Vec3d(1, 3, 7);
        for (Vec3d[] order : new Vec3d[][] {{a, b}, {b, a}}) {
            Tessellator.drawCalls.clear();
            // A single GL_LINES call, with width 2 and red as 1, 0, 0, 1, must draw all the edges.
            new ColoredBox(order[0], order[1]).setAllEdgeColors(2.0f, Color.RED).render(VIEW);
            assertEquals(1, Tessellator.drawCalls.size());
            Tessellator.DrawCall call = Tessellator.drawCalls.get(0);
            assertEquals(GL11.GL_LINES, call.mode);
            assertEquals(2.0f, call.lineWidth);
            assertArrayEquals(new float[] {1, 0, 0, 1}, call.color);
            Set<String> drawn = new HashSet<String>();
            // Consecutive vertices are the two ends of one line.
            for (int i = 0; i < call.vertices.size(); i += 2) {
                double[] v = call.vertices.get(i);
                double[] w = call.vertices.get(i + 1);
                drawn.add(edge(v[0] + 10, v[1] + 20, v[2] + 30, w[0] + 10, w[1] + 20, w[2] + 30));
            }
            // 24 vertices make 12 lines, so no edge is drawn twice.
            assertEquals(24, call.vertices.size());
            assertEquals(expected, drawn);
        }
    }

    @Test
    void gridOfOneFaceIsDrawnInItsGridColour() {
        Tessellator.drawCalls.clear();
        // Blocks 0 and 1 on each axis give a box from 0 to 2, and only the top face gets a grid.
        new ColoredBox(new BlockBounds(new BlockPos(0, 0, 0), new BlockPos(1, 1, 1)))
            .setGridColor(EnumFacing.UP, new LineStyle(new Stroke(1.0f, Color.BLUE), null))
            .setGridEnabled(true)
            .render(new InterpolatedPos(0, 0, 0));
        List<double[]> drawn = new ArrayList<double[]>();
        for (Tessellator.DrawCall call : Tessellator.drawCalls) {
            drawn.addAll(call.vertices);
        }
        // Lines at 0, 1 and 2 along x and along z, four vertices each, all on the top face.
        assertEquals(24, drawn.size());
        for (double[] v : drawn) {
            // With the view at the origin, every vertex lies at y 2, the top of the box.
            assertEquals(2.0, v[1]);
            // Entries 3 to 5 of each vertex hold its colour, blue's 0, 0, 1.
            assertArrayEquals(new double[] {0, 0, 1}, Arrays.copyOfRange(v, 3, 6));
        }
    }

    @Test
    void libraryShapesDrawWhereTheyArePlaced() {
        // A centre of 10,70,10 with radii 3 and 2 spans x 7 to 13 and z 8 to 12, flat at y 70.
        drawsWithin(new CircleShape().setCentreXZ(new Vec3d(10, 70, 10), 3, 2).setEdgeColor(1.0f, Color.RED),
                7, 70, 8, 13, 70, 12);
        // The heights are given high first, and the circle still spans y 60 to 62.
        drawsWithin(new CircleShape2().setCircleAlongY(new Vec3d(10, 0, 10), 3, 2, 62, 60).setEdgeColor(1.0f, Color.RED),
                7, 60, 8, 13, 62, 12);
        // Offsets 4,2 and 0,0 on the plane y 64 span x 0 to 4 and z 0 to 2.
        drawsWithin(new RenderBox2d().setPlaneY(new OffsetPair(4, 2), new OffsetPair(0, 0), 64).setEdgeColor(1.0f, Color.RED),
                0, 64, 0, 4, 64, 2);
        // The line spans both its ends, whatever their order along each axis.
        drawsWithin(new LineShape(new Vec3d(1, 2, 3), new Vec3d(4, 0, 6)).setOverlayColor(1.0f, Color.RED),
                1, 0, 3, 4, 2, 6);
        // The cube's grid box stands 0.03 outside its blocks.
        double g = 0.03f;
        // Radius 1 around 0,64,0 takes blocks -1 to 1, which is -1 to 2 and 63 to 66 in world
        // terms; the 0.03 shows only on the high side.
        drawsWithin(new CenteredCube(new BlockPos(0, 64, 0), 1), -1, 63, -1, 2 + g, 66 + g, 2 + g);
    }

    @Test
    void circleGridRibsStayOnTheCylinder() {
        // Ribs along X run between the cylinder's ends, not back to its centre.
        drawsWithin(new CircleShape2().setCircleAlongX(new Vec3d(0, 10, 10), 2, 2, 4, 6).setBackFaceColor(Color.RED).setGridSpacing(1),
                4, 8, 8, 6, 12, 12);
        // With a fractional radius no rib lies outside the ellipse (a NaN vertex fails the span).
        drawsWithin(new CircleShape2().setCircleAlongY(new Vec3d(10, 0, 10), 2.5, 1.5, 4, 6).setBackFaceColor(Color.RED).setGridSpacing(1),
                7.5, 4, 8.5, 12.5, 6, 11.5);
        // Radii 2.5 and 1.5 about 10,10 span x 7.5 to 12.5 and z 8.5 to 11.5 for the flat circle's
        // grid as well.
        drawsWithin(new CircleShape().setCentreXZ(new Vec3d(10, 70, 10), 2.5, 1.5).setGridColor(Color.RED).setGridSpacing(1),
                7.5, 70, 8.5, 12.5, 70, 11.5);
    }

    /** Renders the shape once and checks that its vertices span exactly the given world box. */
    private static void drawsWithin(GlRenderer<?> shape, double... box) {
        // Cleared first, so only this render's calls are measured.
        Tessellator.drawCalls.clear();
        shape.render(VIEW);
        // A shape that draws nothing fails under its class name.
        assertFalse(Tessellator.drawCalls.isEmpty(), shape.getClass().getSimpleName());
        // Starts inverted, so the first vertex sets both ends of each axis.
        double[] span = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        double[] view = {10, 20, 30};
        for (Tessellator.DrawCall call : Tessellator.drawCalls) {
            for (double[] v : call.vertices) {
                for (int i = 0; i < 3; i++) {
                    // Math.min and Math.max return NaN when either argument is NaN, so a single
                    // NaN vertex makes the span fail.
                    span[i] = Math.min(span[i], v[i] + view[i]);
                    span[i + 3] = Math.max(span[i + 3], v[i] + view[i]);
                }
            }
        }
        assertArrayEquals(box, span, 1e-6, shape.getClass().getSimpleName());
    }

    private static double[] bounds(AxisAlignedBB box) {
        // Min x, y and z, then max x, y and z, the order the expected arrays use.
        return new double[] {box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f};
    }

    private static List<BlockPos> blocks(BlockLineIterator it) {
        List<BlockPos> blocks = new ArrayList<BlockPos>();
        while (it.hasNext()) {
            // Drains the iterator through nextPos, so the list holds every block in the order
            // given.
            blocks.add(it.nextPos());
        }
        return blocks;
    }

    /**
     * All eight combinations of the two values on each axis.
     */
    private static List<int[]> corners(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<int[]> corners = new ArrayList<int[]>();
        for (int x : new int[] {x1, x2}) {
            for (int y : new int[] {y1, y2}) {
                for (int z : new int[] {z1, z2}) {
                    corners.add(new int[] {x, y, z});
                }
            }
        }
        return corners;
    }

    /** An edge as text, the same whichever end comes first. */
    private static String edge(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Rounding to whole numbers absorbs the float error left after adding the view back.
        String p = Math.round(x1) + "," + Math.round(y1) + "," + Math.round(z1);
        String q = Math.round(x2) + "," + Math.round(y2) + "," + Math.round(z2);
        // Putting the smaller text first makes an edge and its reverse the same string.
        return p.compareTo(q) < 0 ? p + " " + q : q + " " + p;
    }
}
