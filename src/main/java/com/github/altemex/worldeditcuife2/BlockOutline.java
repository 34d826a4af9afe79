/*
 * Draws a single block as two ColoredBox renderers at the same position: one for the edges, and
 * one for the grid, which also receives gridGap through setExpandMin. Each style setter stores its
 * value and pushes it, with the matching width or color, into its box, so the fields and the boxes
 * stay in step. The blend, transparency and hidden flags go to both boxes and then to the base
 * renderer. The overridden setHidden, setTransparency and setBlend route into the apply methods,
 * which reach the base through super and so never loop back.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class BlockOutline extends GlRenderer {

    private BlockPos pos;
    private ColoredBox edgeRenderer;
    private ColoredBox gridRenderer;
    protected Color edgeColor = new Color(0xFF, 0xFF, 0xFF, 170);
    protected Color gridColor = new Color(0xFF, 0xFF, 0xFF, 80);
    private float edgeWidth = 1.8f;
    private float gridWidth = 0.8f;
    private float gridGap = 0.03f;

    public BlockOutline() {
        // The cast selects the BlockPos constructor; a bare null would match both it and the copy
        // constructor and would not compile.
        this((BlockPos) null);
    }

    public BlockOutline(BlockPos pos) {
        this.pos = pos;
        // Field initializers have already run, so both boxes start hidden with the default white
        // colors (alpha 170 for edges, 80 for the grid) and the default widths.
        this.edgeRenderer = new ColoredBox(pos)
            .setHidden(true)
            .setAllEdgeColors(this.edgeWidth, this.edgeColor);
        this.gridRenderer = new ColoredBox(pos)
            .setHidden(true)
            .setAllEdgeColors(this.gridWidth, this.gridColor)
            .setExpandMin(this.gridGap);
    }

    /**
     * Copies position and style, and the hidden and blend flags into new ColoredBox instances, so
     * later changes to either outline leave the other untouched.
     */
    public BlockOutline(BlockOutline other) {
        this.pos = other.pos;
        this.edgeColor = other.edgeColor;
        this.gridColor = other.gridColor;
        this.edgeWidth = other.edgeWidth;
        this.gridWidth = other.gridWidth;
        this.gridGap = other.gridGap;
        this.edgeRenderer = new ColoredBox(other.pos)
            .setHidden(other.hidden)
            .setBlend(other.blend)
            .setAllEdgeColors(other.edgeWidth, other.edgeColor);
        this.gridRenderer = new ColoredBox(other.pos)
            .setHidden(other.hidden)
            .setBlend(other.blend)
            .setAllEdgeColors(other.gridWidth, other.gridColor)
            .setExpandMin(other.gridGap);
    }

    public BlockOutline setPos(BlockPos pos) {
        this.pos = pos;
        // A null position is stored but not passed on, so the boxes keep drawing at their last
        // position.
        if (this.pos != null) {
            this.edgeRenderer.setBlockPos(this.pos);
            this.gridRenderer.setBlockPos(this.pos);
        }
        return this;
    }

    public BlockOutline setEdgeColor(Color edgeColor) {
        this.edgeColor = edgeColor;
        this.edgeRenderer.setAllEdgeColors(this.edgeWidth, this.edgeColor);
        return this;
    }

    public BlockOutline setGridColor(Color gridColor) {
        this.gridColor = gridColor;
        this.gridRenderer.setAllEdgeColors(this.gridWidth, this.gridColor);
        return this;
    }

    public BlockOutline setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
        this.edgeRenderer.setAllEdgeColors(this.edgeWidth, this.edgeColor);
        return this;
    }

    public BlockOutline setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
        this.gridRenderer.setAllEdgeColors(this.gridWidth, this.gridColor);
        return this;
    }

    public BlockOutline setGridGap(float gridGap) {
        this.gridGap = gridGap;
        this.gridRenderer.setExpandMin(this.gridGap);
        return this;
    }

    public BlockOutline applyBlend(boolean blend) {
        this.edgeRenderer.setBlend(blend);
        this.gridRenderer.setBlend(blend);
        // super reaches the base setter directly; calling this.setBlend would re-enter this method
        // without end.
        return (BlockOutline)super.setBlend(blend);
    }

    public BlockOutline applyTransparency(boolean transparency) {
        this.edgeRenderer.setTransparency(transparency);
        this.gridRenderer.setTransparency(transparency);
        return (BlockOutline)super.setTransparency(transparency);
    }

    public BlockOutline applyHidden(boolean hidden) {
        this.edgeRenderer.setHidden(hidden);
        this.gridRenderer.setHidden(hidden);
        return (BlockOutline)super.setHidden(hidden);
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public void renderAt(BlockPos pos, InterpolatedPos playerPosition) {
        // Both boxes keep the position given here after drawing, while the pos field stays as it
        // was, so a later render draws at this position too.
        this.edgeRenderer.setBlockPos(pos).render(playerPosition);
        this.gridRenderer.setBlockPos(pos).render(playerPosition);
    }

    @Override
    public void render(InterpolatedPos playerPosition) {
        // Edges are drawn before the grid.
        this.edgeRenderer.render(playerPosition);
        this.gridRenderer.render(playerPosition);
    }

    @Override
    public Object setHidden(boolean hidden) {
        return applyHidden(hidden);
    }

    @Override
    public Object setTransparency(boolean transparency) {
        return applyTransparency(transparency);
    }

    @Override
    public Object setBlend(boolean blend) {
        return applyBlend(blend);
    }

}
