/*
 * Turns a center, two signed radii and a vertical range into a list of block positions forming an
 * elliptic cylinder shell. Each listed block is drawn with one of three reusable single-block
 * outlines, along with five marker outlines. Every setter stores its inputs and calls
 * updatePositions, which places the markers and rebuilds the list under the list's lock. render
 * takes the same lock, so a draw never sees a half-built list, and it picks the outline for each
 * block by comparing its height with the top and bottom layers.
 */
package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class CylinderOutline extends GlRenderer<CylinderOutline> {

    private BlockPos center = null;
    private double radiusX = 0.0D;
    private double radiusZ = 0.0D;
    private int minY = 0;
    private int maxY = 0;
    private BlockPos bottom;
    private BlockPos top;
    private int height;
    private PurpleBlockOutline centerMarker = new PurpleBlockOutline();
    private PurpleBlockOutline bottomMarker = new PurpleBlockOutline();
    private PurpleBlockOutline topMarker = new PurpleBlockOutline();
    private PurpleBlockOutline eastMarker = new PurpleBlockOutline();
    private PurpleBlockOutline southMarker = new PurpleBlockOutline();
    private GreenSelectionBox topLayer = new GreenSelectionBox();
    private RedFillOutline sideLayer = new RedFillOutline();
    private BlueFillOutline bottomLayer = new BlueFillOutline();
    /**
     * Filled by updatePositions and read by render; both hold its monitor while doing so.
     */
    private List<BlockPos> positions = Collections.synchronizedList(new ArrayList<>());

    public CylinderOutline() {
    }

    public CylinderOutline(BlockPos center, double radiusX, double radiusZ, int min, int max) {
        this.setCylinder(center, radiusX, radiusZ, min, max);
    }

    public CylinderOutline setCylinder(BlockPos center, double radiusX, double radiusZ, int min, int max) {
        this.center = center;
        this.radiusX = radiusX;
        this.radiusZ = radiusZ;
        this.minY = min;
        this.maxY = max;
        this.updatePositions();
        return this;
    }

    public CylinderOutline setCenter(BlockPos center) {
        this.center = center;
        this.updatePositions();
        return this;
    }

    public CylinderOutline setRadius(double radiusX, double radiusZ) {
        this.radiusX = radiusX;
        this.radiusZ = radiusZ;
        this.updatePositions();
        return this;
    }

    public CylinderOutline setHeight(int min, int max) {
        this.minY = min;
        this.maxY = max;
        this.updatePositions();
        return this;
    }

    private void updatePositions() {
        // With a null center nothing is recomputed, so the list and the markers keep their
        // previous contents.
        if (this.center != null) {
            this.bottom = new BlockPos(this.center.func_177958_n(), this.minY, this.center.func_177952_p());
            this.top = new BlockPos(this.center.func_177958_n(), this.maxY, this.center.func_177952_p());
            this.height = this.maxY - this.minY;
            this.centerMarker.withPos(this.center);
            this.bottomMarker.withPos(this.bottom);
            this.topMarker.withPos(this.top);
            // A positive radiusX passes its value to func_177965_g; zero or a negative value
            // passes the negated value to func_177985_f. The int cast truncates, so 3.7 gives 3
            // and -2.9 gives 2.
            this.eastMarker.withPos(
                this.radiusX > 0.0D ? this.center.func_177965_g((int) this.radiusX) : this.center.func_177985_f((int) (-this.radiusX)));
            this.southMarker.withPos(
                this.radiusZ > 0.0D ? this.center.func_177970_e((int) this.radiusZ) : this.center.func_177964_d((int) (-this.radiusZ)));
            synchronized (this.positions) {
                this.positions.clear();
                // A height above 2 gives separate top, bottom and middle layers. A height of 2 or
                // less gives one ring at the center's own func_177956_o value, not at minY; for
                // example, min 10 and max 12 give a single ring.
                if (this.height > 2) {
                    this.addRingLayer(this.top.func_177956_o());
                    this.addRingLayer(this.bottom.func_177956_o());

                    // Middle layers run from one above bottom to one below top; with bottom 10 and
                    // top 14 that is 11, 12 and 13.
                    for (int y = this.bottom.func_177956_o() + 1; y <= this.top.func_177956_o() - 1; ++y) {
                        this.addRingLayer(y);
                    }
                } else {
                    this.addRingLayer(this.center.func_177956_o());
                }

            }
        }
    }

    private void addFilledLayer(int yCoord) {
        double radX = Math.abs(this.radiusX);
        double radZ = Math.abs(this.radiusZ);
        this.computeLayer(this.center, radX, radZ, yCoord, true);
    }

    private void addRingLayer(int yCoord) {
        // computeLayer mirrors one quadrant, so only magnitudes are used; the sign of a radius
        // affects only the east and south markers.
        double radX = Math.abs(this.radiusX);
        double radZ = Math.abs(this.radiusZ);
        this.computeLayer(this.center, radX, radZ, yCoord, false);
    }

    // Collects the blocks of an elliptic layer at the given height; unless filled, only its outer ring.
    private void computeLayer(BlockPos pos, double radiusX, double radiusZ, int y, boolean filled) {
        // Adding 0.5 keeps the divisors positive even for radius 0. For radius 2 the value becomes
        // 2.5, so the inverse is 0.4, the loops run from 0 to 3, and the normalized offsets are 0,
        // 0.4, 0.8 and 1.2.
        radiusX += 0.5D;
        radiusZ += 0.5D;
        double invRadiusX = 1.0D / radiusX;
        double invRadiusZ = 1.0D / radiusZ;
        int ceilRadiusX = (int) Math.ceil(radiusX);
        int ceilRadiusZ = (int) Math.ceil(radiusZ);
        double nextXn = 0.0D;

        for (int x = 0; x <= ceilRadiusX; ++x) {
            double xn = nextXn;
            nextXn = (x + 1) * invRadiusX;
            double nextZn = 0.0D;

            for (int z = 0; z <= ceilRadiusZ; ++z) {
                double zn = nextZn;
                nextZn = (z + 1) * invRadiusZ;
                double distanceSq = Geometry.distanceSq(xn, zn);
                // Once a z value is past the bound the row stops; a failure at z = 0 ends the
                // whole layer rather than just this x.
                if (distanceSq > 1.0D) {
                    if (z == 0) {
                        return;
                    }
                    break;
                }

                // In ring mode a block is kept only when the next block outward in x or in z fails
                // the bound, which leaves the outer edge of the layer.
                if (filled || !(Geometry.distanceSq(nextXn, zn) <= 1.0D) || !(Geometry.distanceSq(xn, nextZn) <= 1.0D)) {
                    // The four sign combinations mirror the quadrant; when x or z is 0, two of
                    // them give the same block, so it enters the list twice. The y offset cancels
                    // the center's func_177956_o value and adds the layer height.
                    this.positions
                        .add(pos.func_177982_a(x, -pos.func_177956_o() + y, z));
                    this.positions
                        .add(pos.func_177982_a(-x, -pos.func_177956_o() + y, z));
                    this.positions
                        .add(pos.func_177982_a(x, -pos.func_177956_o() + y, -z));
                    this.positions
                        .add(pos.func_177982_a(-x, -pos.func_177956_o() + y, -z));
                }
            }
        }

    }

    public PurpleBlockOutline getCenterMarker() {
        return this.centerMarker;
    }

    public PurpleBlockOutline getBottomMarker() {
        return this.bottomMarker;
    }

    public PurpleBlockOutline getTopMarker() {
        return this.topMarker;
    }

    public PurpleBlockOutline getEastMarker() {
        return this.eastMarker;
    }

    public PurpleBlockOutline getSouthMarker() {
        return this.southMarker;
    }

    public GreenSelectionBox getTopLayer() {
        return this.topLayer;
    }

    public RedFillOutline getSideLayer() {
        return this.sideLayer;
    }

    public BlueFillOutline getBottomLayer() {
        return this.bottomLayer;
    }

    @Override
    public void render(InterpolatedPos playerPosition) {
        synchronized (this.positions) {
            for (BlockPos blockPos : this.positions) {
                // Each block reuses a shared outline that is moved to it before drawing; in the
                // single-layer case every block uses the side outline.
                if (this.height > 2) {
                    if (blockPos.func_177956_o() == this.top.func_177956_o()) {
                        this.topLayer.setPosition(blockPos).render(playerPosition);
                        continue;
                    }

                    if (blockPos.func_177956_o() == this.bottom.func_177956_o()) {
                        this.bottomLayer.withPos(blockPos).render(playerPosition);
                        continue;
                    }

                    this.sideLayer.withPos(blockPos).render(playerPosition);
                    continue;
                }

                this.sideLayer.withPos(blockPos).render(playerPosition);
            }
        }

        if (this.center != null) {
            this.centerMarker.render(playerPosition);
        }

        // The bottom and east markers draw only with a nonzero radiusX; the top and south markers
        // draw only with a nonzero radiusZ.
        if (this.center != null && this.radiusX != 0.0D) {
            this.bottomMarker.render(playerPosition);
        }

        if (this.center != null && this.radiusZ != 0.0D) {
            this.topMarker.render(playerPosition);
        }

        if (this.center != null && this.radiusX != 0.0D) {
            this.eastMarker.render(playerPosition);
        }

        if (this.center != null && this.radiusZ != 0.0D) {
            this.southMarker.render(playerPosition);
        }

    }

}
