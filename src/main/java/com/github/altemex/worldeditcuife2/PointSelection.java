/*
 * Draws a two-corner selection: a cuboid spanning the corners plus a marker on each corner.
 * setSelection, setFrom and setTo keep the stored corners, the markers and the cuboid in step.
 * render draws the cuboid only when both corners are set, and each marker only when its own corner
 * is set.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.math.BlockPos;

public class PointSelection extends GlRenderer<PointSelection> {
    private BlockPos from = null;
    private BlockPos to = null;
    private FromBlockOutline fromMarker = new FromBlockOutline();
    private ToBlockOutline toMarker = new ToBlockOutline();
    private SelectionCuboid cuboid = new SelectionCuboid();

    public PointSelection() {
    }

    public PointSelection(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
        // The markers and the cuboid from the field initializers are replaced with ones built at
        // the given corners.
        this.fromMarker = new FromBlockOutline(from);
        this.toMarker = new ToBlockOutline(to);
        this.cuboid = new SelectionCuboid(from, to);
    }

    public PointSelection setSelection(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
        this.fromMarker.withPos(from);
        this.toMarker.withPos(to);
        this.cuboid.setCorners(from, to);
        return this;
    }

    /**
     * Takes a SelectionPoint but stores it in a BlockPos field and marker; the cuboid updates only
     * this corner.
     */
    public PointSelection setFrom(SelectionPoint from) {
        this.from = from;
        this.fromMarker.withPos(from);
        this.cuboid.setFrom(from);
        return this;
    }

    public PointSelection setTo(SelectionPoint to) {
        this.to = to;
        this.toMarker.withPos(to);
        this.cuboid.setTo(to);
        return this;
    }

    public FromBlockOutline getFromMarker() {
        return this.fromMarker;
    }

    public ToBlockOutline getToMarker() {
        return this.toMarker;
    }

    public SelectionCuboid getCuboid() {
        return this.cuboid;
    }

    public void renderSelection(SelectionPoint from, SelectionPoint to, InterpolatedPos playerPosition) {
        // The given corners stay stored after drawing, so later render calls draw them too.
        this.setSelection(from, to).render(playerPosition);
    }

    @Override
    public void render(InterpolatedPos playerPosition) {
        if (this.from != null && this.to != null) {
            this.cuboid.render(playerPosition);
        }

        if (this.from != null) {
            this.fromMarker.render(playerPosition);
        }

        if (this.to != null) {
            this.toMarker.render(playerPosition);
        }

    }
}
