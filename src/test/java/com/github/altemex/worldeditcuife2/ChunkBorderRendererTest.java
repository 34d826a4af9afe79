package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

class ChunkBorderRendererTest {
    @TempDir
    static File gameDir;
    private static InterpolatedPos view;

    @BeforeAll
    static void launch() throws Exception {
        Main.launch(gameDir);
        Entity player = Minecraft.func_71410_x().field_71439_g;
        // Chunk (-3, 1): blocks x -48 to -32, z 16 to 32.
        player.func_70107_b(-40.5, 70, 20.3);
        view = new InterpolatedPos(player, 1.0F);
    }

    @Test
    void bordersAloneThenWithGridAndHeightLines() {
        ChunkBorderRenderer renderer = new ChunkBorderRenderer().setGridVisible(false).setHeightVisible(false);
        Tessellator.drawCalls.clear();
        renderer.render(view);
        assertEquals(1, Tessellator.drawCalls.size());
        assertBorders(Tessellator.drawCalls.get(0));

        Tessellator.drawCalls.clear();
        renderer.setGridVisible(true).setHeightVisible(true).render(view);
        List<Tessellator.DrawCall> calls = Tessellator.drawCalls;
        assertEquals(3, calls.size());
        assertBorders(calls.get(0));
        Tessellator.DrawCall grid = calls.get(1);
        Tessellator.DrawCall height = calls.get(2);
        assertColour(grid, 255, 255, 0);
        assertColour(height, 64, 64, 255);
        // Both stay on the player's chunk: grid lines every 2 blocks, height rings every 16.
        assertEquals(coords(-48, -32, 2), values(grid, 0));
        assertEquals(coords(16, 32, 2), values(grid, 2));
        assertEquals(coords(0, 256, 2), values(grid, 1));
        assertEquals(coords(-48, -32, 16), values(height, 0));
        assertEquals(coords(16, 32, 16), values(height, 2));
        assertEquals(coords(0, 256, 16), values(height, 1));
    }

    /** Vertical lines at the corners of the 3 x 3 chunks around the player's, from height 0 to 256, in red. */
    private static void assertBorders(Tessellator.DrawCall call) {
        assertEquals(GL11.GL_LINE_STRIP, call.mode);
        assertEquals("POSITION_COLOR", call.format);
        assertEquals(1.0f, call.lineWidth);
        assertEquals(64, call.vertices.size());
        assertColour(call, 255, 0, 0);
        assertEquals(coords(-64, -16, 16), values(call, 0));
        assertEquals(coords(0, 48, 16), values(call, 2));
        assertEquals(coords(0, 256, 256), values(call, 1));
    }

    /** Every vertex has the colour at half alpha, or alpha 0 where the strip joins two lines. */
    private static void assertColour(Tessellator.DrawCall call, int r, int g, int b) {
        for (double[] v : call.vertices) {
            assertEquals(r, Math.round(v[3] * 255));
            assertEquals(g, Math.round(v[4] * 255));
            assertEquals(b, Math.round(v[5] * 255));
            long a = Math.round(v[6] * 255);
            assertTrue(a == 128 || a == 0, "alpha " + a);
        }
    }

    /** The world coordinates on one axis that the call's vertices take. */
    private static Set<Long> values(Tessellator.DrawCall call, int axis) {
        double eye = axis == 0 ? view.field_72450_a : axis == 1 ? view.field_72448_b : view.field_72449_c;
        Set<Long> values = new TreeSet<Long>();
        for (double[] v : call.vertices) {
            values.add(Math.round(v[axis] + eye));
        }
        return values;
    }

    private static Set<Long> coords(long from, long to, long step) {
        Set<Long> values = new TreeSet<Long>();
        for (long c = from; c <= to; c += step) {
            values.add(c);
        }
        return values;
    }
}
