package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

/**
 * A cyan block outline. The grid gets a null colour and zero width, so only the edge colour and
 * width are set.
 */
public class PointBlockOutline extends BlockOutline {


    protected Color defaultEdgeColor = new Color(0x00, 0xAA, 0xAA, 210);
    private float lineWidth = 1.8f;

    public PointBlockOutline() {
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(null);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(0.0F);
    }

    public PointBlockOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public PointBlockOutline withPos(BlockPos blockPos) {
        super.setPos(blockPos);
        return this;
    }

    @Override
    public BlockOutline setPos(BlockPos pos) {
        return this.withPos(pos);
    }
}
