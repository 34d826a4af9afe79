/*
 * Draws a box spanning two corner points with a single grid-enabled ColoredBox. The corner setters
 * convert their inputs with SelectionPoint.of, then either clear the box or rebuild its bounds
 * from both stored points, so one corner can move while the other is kept. The style setters store
 * a width or color and resend the pair to the box. The overridden flag setters route into the
 * apply methods, which set the box first and then the base renderer.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class SelectionCuboid extends GlRenderer {

    private SelectionPoint from;
    private SelectionPoint to;
    private ColoredBox renderer;
    private Color edgeColor = new Color(0xF5, 0x00, 0x00, 170);
    private Color gridColor = new Color(0xF5, 0x00, 0x00, 90);
    private float edgeWidth = 1.8f;
    private float gridWidth = 1.4f;


    /**
     * Without corners the box starts empty; it begins hidden, with blend and transparency on, red
     * edges at alpha 170 and grid lines at alpha 90.
     */
    public SelectionCuboid() {
        this.from = null;
        this.to = null;
        this.renderer = new ColoredBox()
            .setGridEnabled(true)
            .setBlend(true)
            .setTransparency(true)
            .setHidden(true)
            .setAllEdgeColors(this.edgeWidth, this.edgeColor)
            .setAllGridColors(this.gridWidth, this.gridColor)
        ;
    }

    public SelectionCuboid(BlockPos from, BlockPos to) {
        this.from = SelectionPoint.of(from);
        this.to = SelectionPoint.of(to);
        this.renderer = new ColoredBox(new BlockBounds(this.from, this.to))
            .setGridEnabled(true)
            .setBlend(true)
            .setTransparency(true)
            .setHidden(true)
            .setAllEdgeColors(this.edgeWidth, this.edgeColor)
            .setAllGridColors(this.gridWidth, this.gridColor)
        ;
    }

    public SelectionCuboid setCorners(BlockPos from, BlockPos to) {
        this.from = SelectionPoint.of(from);
        this.to = SelectionPoint.of(to);
        // If either point is missing, the box gets null corners instead of bounds, so it draws
        // nothing until both corners are present again.
        if (this.from == null || this.to == null){
            this.renderer.setCorners(null, null);
        } else {
            this.renderer.setBoundingBox(new BlockBounds(this.from, this.to));
        }

        return this;
    }

    public SelectionCuboid setFrom(BlockPos from) {
        this.from = SelectionPoint.of(from);
        if (this.from == null || this.to == null) {
            this.renderer.setCorners(null, null);
        } else {
            this.renderer.setBoundingBox(new BlockBounds(this.from, this.to));
        }

        return this;
    }

    public SelectionCuboid setTo(BlockPos to) {
        this.to = SelectionPoint.of(to);
        if (this.from == null || this.to == null) {
            this.renderer.setCorners(null, null);
        } else {
            this.renderer.setBoundingBox(new BlockBounds(this.from, this.to));
        }

        return this;
    }

    public SelectionCuboid setColors(Color edgeColor, Color gridColor) {
        this.edgeColor = edgeColor;
        this.gridColor = gridColor;
        this.renderer.setAllEdgeColors(this.edgeWidth, this.edgeColor);
        this.renderer.setAllGridColors(this.gridWidth, this.gridColor);
        return this;
    }

    public SelectionCuboid setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
        this.renderer.setAllEdgeColors(edgeWidth, this.edgeColor);
        return this;
    }

    public SelectionCuboid setEdgeColor(Color edgeColor) {
        this.edgeColor = edgeColor;
        this.renderer.setAllEdgeColors(this.edgeWidth, edgeColor);
        return this;
    }

    public SelectionCuboid setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
        this.renderer.setAllGridColors(gridWidth, this.gridColor);
        return this;
    }

    public SelectionCuboid setGridColor(Color gridColor) {
        this.gridColor = gridColor;
        this.renderer.setAllGridColors(this.gridWidth, gridColor);
        return this;
    }

    public SelectionCuboid applyBlend(boolean blend) {
        // The && skips the base call when the box's setter returns null. This returns this only
        // when both setters return non-null, and otherwise returns null, so callers that chain on
        // the result must allow for null.
        if (this.renderer.setBlend(blend) != null && super.setBlend(blend) != null) {
            return this;
        }
        return null;
    }

    public SelectionCuboid applyTransparency(boolean transparency) {
        if (this.renderer.setTransparency(transparency) != null && super.setTransparency(transparency) != null) {
            return this;
        }
        return null;
    }

    public SelectionCuboid applyHidden(boolean hidden) {
        if (this.renderer.setHidden(hidden) != null && super.setHidden(hidden) != null) {
            return this;
        }
        return null;
    }

    public void renderSegment(SelectionPoint from, SelectionPoint to, InterpolatedPos playerPosition) {
        // Replaces the box's bounds with these points and leaves them there; the stored from and
        // to are not updated, so render keeps drawing this segment until a corner setter runs.
        this.renderer
            .setBoundingBox(new BlockBounds(from, to))
            .render(playerPosition);
    }

    @Override
    public void render(InterpolatedPos playerPosition) {
        this.renderer.render(playerPosition);
    }

    @Override
    public Object setHidden(boolean hidden) {
        // applyHidden reaches the base through super, so this override does not recurse.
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
