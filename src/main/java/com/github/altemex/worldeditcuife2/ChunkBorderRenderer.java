/*
 * Draws the border of the player's chunk as lines placed relative to the view position: corner
 * columns for a 3×3 block of chunks, a finer grid on the current chunk's four sides, and corner
 * posts with rings every 16 blocks. render works out view-relative chunk and height bounds once
 * and wraps all drawing between GlRenderer.setupState and restoreState. It sends each enabled
 * LineStyle through the hidden pass and then the visible pass. Each helper builds one
 * GL_LINE_STRIP in the Tessellator's buffer and draws it before returning, so no buffer state
 * carries from one helper call to the next.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Passing itself as the type argument lets the inherited setBlend, setTransparency and setHidden
 * return ChunkBorderRenderer, so they chain with the setters declared here.
 */
@SideOnly(Side.CLIENT)
public class ChunkBorderRenderer extends GlRenderer<ChunkBorderRenderer> {
    /**
     * Each visible flag gates both passes of its line set in render, and a null LineStyle for that
     * set has the same effect as false.
     */
    private boolean chunkVisible = true;
    public ChunkBorderRenderer setChunkVisible(boolean visible) { this.chunkVisible = visible; return this; }
    public boolean isChunkVisible() { return chunkVisible; }

    /**
     * LineStyle(Stroke) also derives the hidden stroke, so this default has a visible stroke of
     * red 1.0 and alpha about 0.50, and a hidden stroke of red 0.8 and alpha about 0.15, both 1.0
     * wide.
     */
    private LineStyle chunkColor = new LineStyle(new Stroke(1.0f, new Color(255, 0, 0, 128)));
    public ChunkBorderRenderer setChunkColor(LineStyle chunkColor) { this.chunkColor = chunkColor; return this; }
    public LineStyle getChunkColor() { return chunkColor; }

    private boolean gridVisible = true;
    public ChunkBorderRenderer setGridVisible(boolean visible) { this.gridVisible = visible; return this; }
    public boolean isGridVisible() { return gridVisible; }

    private LineStyle gridColor = new LineStyle(new Stroke(1.0f, new Color(255, 255, 0, 128)));
    public ChunkBorderRenderer setGridColor(LineStyle gridColor) { this.gridColor = gridColor; return this; }
    public LineStyle getGridColor() { return gridColor; }

    /**
     * Step in blocks for the grid's vertical lines and its rings; there is no setter, and it must
     * stay positive or the renderGrid loops never end. At 2 it gives offsets 2 to 14 on each side
     * and 129 rings.
     */
    private int gridSpacing = 2;

    private boolean heightVisible = true;
    public ChunkBorderRenderer setHeightVisible(boolean visible) { this.heightVisible = visible; return this; }
    public boolean isHeightVisible() { return heightVisible; }

    private LineStyle heightColor = new LineStyle(new Stroke(1.0f, new Color(64, 64, 255, 128)));
    public ChunkBorderRenderer setHeightColor(LineStyle heightColor) { this.heightColor = heightColor; return this; }
    public LineStyle getHeightColor() { return heightColor; }


    /**
     * setupState reads blending off and transparency on from these flags; with hidden false,
     * applyHiddenStroke returns false, so only the visible pass draws until setHidden(true) is
     * called.
     */
    public ChunkBorderRenderer() {
        setBlend(false);
        setTransparency(true);
        setHidden(false);
    }
 
    /**
     * Every vertex below is a world position minus the x, y and z taken from viewPos, so the lines
     * hold their place in the world as the view moves.
     */
    @Override
    public void render(InterpolatedPos viewPos) {
        double x = viewPos.field_72450_a;
        double y = viewPos.field_72448_b;
        double z = viewPos.field_72449_c;

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Shifting left by 4 multiplies by 16, and subtracting the view position makes the origin
        // view-relative. For example, -3 gives -48, and with x at -40.5 the result is -7.5.
        double xChunk = (player.field_70176_ah << 4) - x;
        double zChunk = (player.field_70164_aj << 4) - z;
        // World heights 256 and 0 made view-relative; with y at 70 the lines run from 186 down to
        // -70.
        double top = 256 - y;
        double bottom = 0 - y;

        // restoreState reads the same flags again to decide what to undo, so they must not change
        // between these two calls.
        GlRenderer.setupState(this);

        // Hidden pass first, then the visible pass on top
        if (isChunkVisible() && chunkColor != null) {
            // Each apply call sets width and color before its strip is built and returns false
            // when the pass has nothing to draw, which skips that helper.
            if (GlRenderer.applyHiddenStroke(this, chunkColor))
                renderChunkFaces(chunkColor.getHiddenStroke(), xChunk, zChunk, top, bottom);
        }

        if (isGridVisible() && gridColor != null) {
            if (GlRenderer.applyHiddenStroke(this, gridColor))
                renderGrid(gridColor.getHiddenStroke(), xChunk, zChunk, y, top, bottom);
        }

        if (isHeightVisible() && heightColor != null) {
            if (GlRenderer.applyHiddenStroke(this, heightColor))
                renderHeight(heightColor.getHiddenStroke(), xChunk, zChunk, y, top, bottom);
        }

        // The visible passes reuse the same bounds; applyVisibleStroke skips a set whose visible
        // stroke or color is null.
        if (isChunkVisible() && chunkColor != null) {
            if (GlRenderer.applyVisibleStroke(this, chunkColor))
                renderChunkFaces(chunkColor.getVisible(), xChunk, zChunk, top, bottom);
        }

        if (isGridVisible() && gridColor != null) {
            if (GlRenderer.applyVisibleStroke(this, gridColor))
                renderGrid(gridColor.getVisible(), xChunk, zChunk, y, top, bottom);
        }

        if (isHeightVisible() && heightColor != null) {
            if (GlRenderer.applyVisibleStroke(this, heightColor))
                renderHeight(heightColor.getVisible(), xChunk, zChunk, y, top, bottom);
        }

        GlRenderer.restoreState(this);
    }

    /**
     * Offsets -16, 0, 16 and 32 on both axes give 16 vertical lines at the corners of the current
     * chunk and its eight neighbours. Each line takes four vertices, and the zero-alpha copies at
     * its ends join it to the lines before and after in the single strip.
     */
    private void renderChunkFaces(Stroke chunkColor, double xChunk, double zChunk, double top, double bottom) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        // The colors come from the Stroke parameter, which shadows the field of the same name, so
        // the hidden and visible passes differ only in the stroke passed in.
        float r = chunkColor.getRed();
        float g = chunkColor.getGreen();
        float b = chunkColor.getBlue();
        float a = chunkColor.getAlpha();
        for (int i = -16; i <= 32; i += 16) {
            for (int j = -16; j <= 32; j += 16) {
                // A joining segment runs between two zero-alpha vertices, so it has alpha 0 along
                // its whole length, while the line itself has alpha a from end to end.
                vertexbuffer.func_181662_b(xChunk + i, bottom, zChunk + j).func_181666_a(r, g, b, 0.0f).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + i, bottom, zChunk + j).func_181666_a(r, g, b, a).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + i, top, zChunk + j).func_181666_a(r, g, b, a).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + i, top, zChunk + j).func_181666_a(r, g, b, 0.0f).func_181675_d();
            }
        }
        tessellator.func_78381_a();
    }

    /**
     * Draws vertical lines every gridSpacing blocks on the chunk's four sides, then horizontal
     * rings at every gridSpacing height, all in one strip.
     */
    private void renderGrid(Stroke gridColor, double xChunk, double zChunk, double y, double top, double bottom) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        float r = gridColor.getRed();
        float g = gridColor.getGreen();
        float b = gridColor.getBlue();
        float a = gridColor.getAlpha();
        // Starts at gridSpacing and stops below 16, so offsets 0 and 16 are left out;
        // renderChunkFaces and renderHeight draw those corner columns. Each offset gives two
        // lines, one on the z=0 face and one on the z=16 face.
        for (int k = gridSpacing; k < 16; k += gridSpacing) {
            vertexbuffer.func_181662_b(xChunk + k, bottom, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, bottom, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, top, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, top, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, bottom, zChunk + 16.0D).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, bottom, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, top, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + k, top, zChunk + 16.0D).func_181666_a(r, g, b, 0.0f).func_181675_d();
        }

        // Same pattern for the x=0 and x=16 faces.
        for (int l = gridSpacing; l < 16; l += gridSpacing) {
            vertexbuffer.func_181662_b(xChunk, bottom, zChunk + l).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, bottom, zChunk + l).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, top, zChunk + l).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, top, zChunk + l).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, bottom, zChunk + l).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, bottom, zChunk + l).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, top, zChunk + l).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, top, zChunk + l).func_181666_a(r, g, b, 0.0f).func_181675_d();
        }

        // Level 256 is included only when the spacing divides 256; with spacing 2 there are 129
        // rings. Each ring is seven vertices: a zero-alpha entry, four corners closing back at the
        // start, and a zero-alpha exit.
        for (int level = 0; level <= 256; level += gridSpacing) {
            // h is view-relative in the same way as top and bottom.
            double h = level - y;
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, h, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
        }
        tessellator.func_78381_a();
    }

    /**
     * Four corner posts at offsets 0 and 16, then a ring every 16 blocks from level 0 to 256, 17
     * rings in all, using the same ring layout as renderGrid.
     */
    private void renderHeight(Stroke heightColor, double xChunk, double zChunk, double y, double top, double bottom) {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        float r = heightColor.getRed();
        float g = heightColor.getGreen();
        float b = heightColor.getBlue();
        float a = heightColor.getAlpha();
        for (int dx = 0; dx <= 16; dx += 16) {
            for (int dz = 0; dz <= 16; dz += 16) {
                vertexbuffer.func_181662_b(xChunk + dx, bottom, zChunk + dz).func_181666_a(r, g, b, 0.0f).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + dx, bottom, zChunk + dz).func_181666_a(r, g, b, a).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + dx, top, zChunk + dz).func_181666_a(r, g, b, a).func_181675_d();
                vertexbuffer.func_181662_b(xChunk + dx, top, zChunk + dz).func_181666_a(r, g, b, 0.0f).func_181675_d();
            }
        }

        for (int level = 0; level <= 256; level += 16) {
            double h = level - y;
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, h, zChunk + 16.0D).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk + 16.0D, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, a).func_181675_d();
            vertexbuffer.func_181662_b(xChunk, h, zChunk).func_181666_a(r, g, b, 0.0f).func_181675_d();
        }
        tessellator.func_78381_a();
    }
}
