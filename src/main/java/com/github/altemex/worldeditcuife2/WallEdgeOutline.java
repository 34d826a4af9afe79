/*
 * Sets up a region outline with translucent red edges (245, 0, 0, alpha 80), 1 wide. It can be
 * built with default styling, from two corners or from a box, and moved with setPillar onto
 * one-block vertical columns. WallPolygon keeps one instance and calls setPillar on it before
 * drawing each wall column. The setter overrides only narrow the return type for chaining, and
 * render just delegates.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class WallEdgeOutline extends RegionOutline
{
    protected Color color = new Color(245, 0, 0, 80);
    private float width=1;

    public WallEdgeOutline()
    {
        super();
        setEdgeColor(color);
        setEdgeWidth(width);
        applyBlend(true);
        setTransparency(true);
        applyHidden(true);
    }

    /**
     * Applies the default styling first, then converts the corners to a box through BlockBounds
     * rather than passing them on directly.
     */
    public WallEdgeOutline(BlockPos min, BlockPos max)
    {
        this();
        BlockBounds b=new BlockBounds(min, max);
        AxisAlignedBB bounds=b.toBox();
        setBox(bounds);
    }

    /**
     * Unlike the other two constructors this does not call this(), so blend and transparency are
     * left as RegionOutline sets them and hidden is set to false.
     */
    public WallEdgeOutline(AxisAlignedBB box)
    {
        super(box);
        setEdgeColor(color);
        setEdgeWidth(width);
        applyHidden(false);
    }

    public WallEdgeOutline setPillar(double x, double yMin, double yMax, double z)
    {
        // BlockPos floors the doubles, so fractional coordinates land on the block that contains
        // them, giving one column from yMin to yMax.
        BlockBounds b=new BlockBounds(new BlockPos(x, yMin, z), new BlockPos(x, yMax, z));
        AxisAlignedBB bb=b.toBox();
        setBox(bb);
        return this;
    }

    @Override
    public WallEdgeOutline setEdgeColor(Color color)
    {
        super.setEdgeColor(color);
        return this;
    }

    @Override
    public WallEdgeOutline setEdgeWidth(float width)
    {
        super.setEdgeWidth(width);
        return this;
    }

    @Override
    public WallEdgeOutline applyBlend(boolean blend)
    {
        super.applyBlend(blend);
        return this;
    }

    @Override
    public WallEdgeOutline applyHidden(boolean hidden)
    {
        super.applyHidden(hidden);
        return this;
    }

    @Override
    protected void render(InterpolatedPos viewPos)
    {
        super.render(viewPos);
    }
}
