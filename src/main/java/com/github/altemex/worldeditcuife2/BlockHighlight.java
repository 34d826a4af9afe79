/*
 * Sets up a block outline as a translucent red highlight: blend, transparency and hidden flags on,
 * edges coloured and 1.4 wide, and no grid colour or grid width, optionally placed at a block
 * position.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class BlockHighlight extends BlockOutline
{
    protected Color color = new Color(245, 0, 0, 80);
    private float width=1.4f;

    public BlockHighlight()
    {
        // Subclass field initialisers run after super() returns and before the calls below, so
        // color and width already hold the red and 1.4 when they are passed on.
        super();
        applyBlend(true);
        applyTransparency(true);
        applyHidden(true);
        setEdgeColor(color);
        setGridColor(null);
        setEdgeWidth(width);
        setGridWidth(0);

    }

    public BlockHighlight(BlockPos pos)
    {
        this();
        setPos(pos);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep the BlockHighlight type.
     */
    @Override
    public BlockHighlight setPos(BlockPos pos)
    {
        super.setPos(pos);
        return this;
    }
}
