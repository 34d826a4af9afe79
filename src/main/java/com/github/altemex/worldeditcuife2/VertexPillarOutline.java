/*
 * Sets up a region outline with edges in colour (40, 255, 240, alpha 180), 1.8 wide, with blend,
 * transparency and hidden flags on. setPillar places it as a one-block-wide vertical column.
 * Because setPillar mutates and returns the same instance, one outline can be moved and drawn many
 * times, as WallPolygon does for each vertex. The overridden setters only narrow the return type
 * for chaining, and render just delegates.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class VertexPillarOutline extends RegionOutline
{
    /**
     * Read by the constructor after field initialisation, so changing it here changes the default
     * edge colour.
     */
    protected Color color = new Color(40, 255, 240, 180);
    private float width=1.8f;

    public VertexPillarOutline()
    {
        super();
        setEdgeColor(color);
        setEdgeWidth(width);
        applyBlend(true);
        setTransparency(true);
        applyHidden(true);
    }

    /**
     * Runs the default styling first, then sets the region from the two corners.
     */
    public VertexPillarOutline(BlockPos min, BlockPos max)
    {
        this();
        setCorners(min, max);
    }

    public VertexPillarOutline(AxisAlignedBB box)
    {
        this();
        setBox(box);
    }

    public VertexPillarOutline setPillar(double x, double yMin, double yMax, double z)
    {
        // BlockPos floors double arguments to whole blocks. For example, x=3.7, yMin=10, yMax=12,
        // z=-1.2 gives column ends (3,10,-2) and (3,12,-2), which BlockBounds turns into a box.
        BlockBounds b=new BlockBounds(new BlockPos(x, yMin, z), new BlockPos(x, yMax, z));
        AxisAlignedBB bb=b.toBox();
        setBox(bb);
        return this;
    }

    @Override
    public VertexPillarOutline setEdgeColor(Color color)
    {
        super.setEdgeColor(color);
        return this;
    }

    @Override
    public VertexPillarOutline setEdgeWidth(float width)
    {
        super.setEdgeWidth(width);
        return this;
    }

    @Override
    public VertexPillarOutline applyBlend(boolean blend)
    {
        super.applyBlend(blend);
        return this;
    }

    @Override
    public VertexPillarOutline applyHidden(boolean hidden)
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
