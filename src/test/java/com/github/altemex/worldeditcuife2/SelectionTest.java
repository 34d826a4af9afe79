/*
 * Starts the game once with the player at 0, 64, 0, then feeds WECUI messages through
 * Main.run("server ...") and checks two things: the selection CuiConfig2 holds, and the world box
 * its drawing covers. The current selection is shared by all tests, so each test opens with an s|
 * message that starts a new one. drawnBounds renders one frame and turns the recorded vertices
 * back into world coordinates, rounded to hundredths.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Selections announced by the server on WECUI, as the started mod receives and draws them.
 */
class SelectionTest {
    @TempDir
    static File game;

    @BeforeAll
    static void start() throws Exception {
        Main.launch(game);
        Main.run("player 0 64 0");
    }

    /**
     * Messages are sent in order, and the returned selection is whatever the mod holds after the
     * last one.
     */
    private static Selection receive(String... messages) throws Exception {
        for (String message : messages) {
            Main.run("server " + message);
        }
        return CuiConfig2.getCurrentSelection();
    }

    /** One frame; the world box that the selection's draw calls span. */
    private static double[] drawnBounds() throws Exception {
        Main.run("render");
        double[] bounds = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (Tessellator.DrawCall call : Tessellator.drawCalls) {
            for (double[] v : call.vertices) {
                for (int i = 0; i < 3; i++) {
                    // The player stands at 0, 64, 0: vertices are drawn relative to that view.
                    double world = v[i] + (i == 1 ? 64 : 0);
                    // Rounding to hundredths lets the 0.03 marker offsets compare exactly.
                    bounds[i] = Math.min(bounds[i], Math.round(world * 100) / 100.0);
                    bounds[i + 3] = Math.max(bounds[i + 3], Math.round(world * 100) / 100.0);
                }
            }
        }
        return bounds;
    }

    @Test
    void eachSelectionTypeIsBuiltFromItsMessagesAndDrawn() throws Exception {
        // Corners 1,64,1 and 5,70,-3 cover the box 1 to 6, 64 to 71 and -3 to 2.
        assertEquals(SelectionType.CUBOID, receive("s|cuboid", "p|0|1|64|1|8", "p|1|5|70|-3|8").getSelectionType());
        // The corner markers' grid boxes stand 0.03 outside their blocks.
        assertArrayEquals(new double[] {0.97, 63.97, -3.03, 6.03, 71.03, 2.03}, drawnBounds());

        // Points 0,0, 4,0 and 4,4 with heights 60 to 62 cover x and z 0 to 5 and y 60 to 63.
        assertEquals(SelectionType.POLYGON, receive("s|polygon2d", "p2|0|0|0|4", "p2|1|4|0|4", "p2|2|4|4|4", "mm|60|62").getSelectionType());
        assertArrayEquals(new double[] {0, 60, 0, 5, 63, 5}, drawnBounds());

        assertEquals(SelectionType.ELLIPSOID, receive("s|ellipsoid", "e|0|0|64|0", "e|1|2|1|2").getSelectionType());
        assertArrayEquals(new double[] {-2, 63, -2, 3.03, 66.03, 3.03}, drawnBounds());

        // Radii 2 and 3 about 0,0 give x -2 to 3 and z -3 to 4, and heights 60 to 65 give 60 to
        // 66, each widened by the markers' 0.03.
        assertEquals(SelectionType.CYLINDER, receive("s|cylinder", "cyl|0|64|0|2|3", "mm|60|65").getSelectionType());
        assertArrayEquals(new double[] {-2, 59.97, -3, 3.03, 66.03, 4.03}, drawnBounds());

        // Three points and one face joining them cover x and z 0 to 4 and y 64 to 68; the corner
        // markers reach 0.03 below.
        assertEquals(SelectionType.POLYHEDRON, receive("s|polyhedron", "p|0|0|64|0|4", "p|1|3|64|0|4", "p|2|0|67|3|4", "poly|0|1|2").getSelectionType());
        assertArrayEquals(new double[] {-0.03, 63.97, -0.03, 4, 68, 4}, drawnBounds());
    }

    @Test
    void aPointSentBeforeThoseBelowItsIndexIsDrawnAlone() throws Exception {
        // Point 2 arrives alone, with points 0 and 1 never sent, and is drawn as a lone marker
        // around block 0,67,3.
        receive("s|polyhedron", "p|2|0|67|3|4");
        assertArrayEquals(new double[] {-0.03, 66.97, 2.97, 1.03, 68.03, 4.03}, drawnBounds());

        receive("s|polygon2d", "p2|1|4|4|4", "mm|60|62");
        assertArrayEquals(new double[] {4, 60, 4, 5, 63, 5}, drawnBounds());
    }

    @Test
    void onlyAKnownSelectionTypeReplacesTheSelection() throws Exception {
        Selection cuboid = receive("s|cuboid", "p|0|1|64|1|8", "p|1|5|70|-3|8");
        double[] drawn = drawnBounds();

        // An unknown message kind, an unknown type and a point with missing fields leave the same
        // selection and the same drawing.
        assertSame(cuboid, receive("zzz|1", "s|bogus", "p|0|1"));
        assertArrayEquals(drawn, drawnBounds());

        // A known type replaces the selection with an empty one that draws nothing.
        assertNotSame(cuboid, receive("s|cuboid"));
        Main.run("render");
        assertTrue(Tessellator.drawCalls.isEmpty());
    }

    @Test
    void nothingChangesWhileTheCuiIsOff() throws Exception {
        Selection cuboid = receive("s|cuboid", "p|0|1|64|1|8");
        // While the CUI is off, incoming messages change nothing and no frame draws; the finally
        // block turns it back on for the other tests.
        CuiConfig2.enabled = false;
        try {
            assertSame(cuboid, receive("s|ellipsoid", "e|0|0|64|0"));
            Main.run("render");
            assertTrue(Tessellator.drawCalls.isEmpty());
        } finally {
            CuiConfig2.enabled = true;
        }
    }

    @Test
    void aChangedSettingStylesTheNextFrame() throws Exception {
        receive("s|cuboid", "p|0|1|64|1|8", "p|1|5|70|-3|8");
        // The next render uses the new colour and width without a new selection being sent.
        CuiConfig2.setCuboidGridEdgeColor(new Color(10, 20, 30, 255));
        CuiConfig2.setCuboidGridEdgeWidth(4.5f);

        Main.run("render");
        Tessellator.DrawCall edges = Tessellator.drawCalls.stream()
                .filter(call -> call.lineWidth == 4.5f && call.depthFunc == 0x201).findFirst().get();
        assertArrayEquals(new float[] {10 / 255f, 20 / 255f, 30 / 255f, 1}, edges.color);
        // 24 vertices: the 12 edges of one box.
        assertEquals(24, edges.vertices.size());
    }
}
