/*
 * Draws an axis-aligned region as one ColoredBox whose corners come from an AxisAlignedBB. Each
 * way of setting the region (two corners, a block column or a box) ends in the same conversion.
 * The box's min and max values become BlockPos corners, which are stored for getMin and getMax and
 * passed to the renderer as Vec3d. A null box clears both corners and hands nulls to the renderer.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RegionOutline extends GlRenderer {

    private BlockPos minCorner;
    private BlockPos maxCorner;
    private ColoredBox renderer;
    protected Color edgeColor = new Color(0xFF, 0xFF, 0xFF, 170);
    private float edgeWidth = 1.8f;

    public RegionOutline() {
        // With a single null argument Java picks the AxisAlignedBB constructor, so the region
        // starts with null corners.
        this(null);
    }

    public RegionOutline(BlockPos minCorner, BlockPos maxCorner) {
        this(new BlockBounds(minCorner, maxCorner).toBox());
    }

    public RegionOutline(AxisAlignedBB box) {
        this.minCorner = (box != null) ? new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c) : null;
        this.maxCorner = (box != null) ? new BlockPos(box.field_72336_d, box.field_72337_e, box.field_72334_f) : null;
        // The box starts hidden and without blending, with the default white edge color at width
        // 1.8.
        this.renderer = new ColoredBox(
            (box != null) ? new Vec3d(this.minCorner.func_177958_n(), this.minCorner.func_177956_o(), this.minCorner.func_177952_p()) : null,
            (box != null) ? new Vec3d(this.maxCorner.func_177958_n(), this.maxCorner.func_177956_o(), this.maxCorner.func_177952_p()) : null
        )
            .setBlend(false)
            .setHidden(true)
            .setAllEdgeColors(this.edgeWidth, this.edgeColor);
    }

    public RegionOutline setCorners(BlockPos minCorner, BlockPos maxCorner) {
        setBox(new BlockBounds(minCorner, maxCorner).toBox());
        return this;
    }

    public RegionOutline setBlockColumn(double x, double yMin, double yMax, double z) {
        // The column is one block wide: x and z span to x + 1 and z + 1, so x = 4 and z = 7 give 4
        // to 5 and 7 to 8.
        setBox(new BlockBounds(new BlockPos(x, yMin, z), new BlockPos(x + 1.0d, yMax, z + 1.0d)).toBox());
        return this;
    }

    public RegionOutline setBox(AxisAlignedBB box) {
        this.minCorner = (box != null) ? new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c) : null;
        this.maxCorner = (box != null) ? new BlockPos(box.field_72336_d, box.field_72337_e, box.field_72334_f) : null;
        // The field takes setCorners' return value, so the renderer reference follows whatever box
        // that call returns.
        this.renderer = this.renderer.setCorners(
            (box != null) ? new Vec3d(this.minCorner.func_177958_n(), this.minCorner.func_177956_o(), this.minCorner.func_177952_p()) : null,
            (box != null) ? new Vec3d(this.maxCorner.func_177958_n(), this.maxCorner.func_177956_o(), this.maxCorner.func_177952_p()) : null
        );
        return this;
    }

    public RegionOutline setEdgeColor(Color edgeColor) {
        this.edgeColor = edgeColor;
        this.renderer.setAllEdgeColors(this.edgeWidth, edgeColor);
        return this;
    }

    public RegionOutline setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
        this.renderer.setAllEdgeColors(edgeWidth, this.edgeColor);
        return this;
    }

    public RegionOutline applyBlend(boolean blend) {
        this.renderer.setBlend(blend);
        // super.setBlend skips this class's override, which would call applyBlend again.
        return (RegionOutline)super.setBlend(blend);
    }

    public RegionOutline applyHidden(boolean hidden) {
        this.renderer.setHidden(hidden);
        return (RegionOutline)super.setHidden(hidden);
    }

    public BlockPos getMin() {
        return this.minCorner;
    }

    public BlockPos getMax() {
        return this.maxCorner;
    }

    @Override
    protected void render(InterpolatedPos playerPosition) {
        this.renderer.render(playerPosition);
    }

    @Override
    public Object setHidden(boolean hidden) {
        return applyHidden(hidden);
    }

    @Override
    public Object setBlend(boolean blend) {
        return applyBlend(blend);
    }

}
