package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

/**
 * A blue block outline with edge and grid at equal width. defaultEdgeColor and defaultGridColor are
 * initialized before this body reads them.
 */
public class ToBlockOutline extends BlockOutline {

    protected Color defaultEdgeColor = new Color(0x00, 0x00, 0xAA, 170);
    protected Color defaultGridColor = new Color(0x00, 0x00, 0xAA, 80);
    private float lineWidth = 1.8f;
    
    public ToBlockOutline() {
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(this.defaultGridColor);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(this.lineWidth);
    }

    public ToBlockOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public ToBlockOutline withPos(BlockPos blockPos) {
        super.setPos(blockPos);
        return this;
    }

    /**
     * Routing setPos to withPos, which calls super.setPos, gives a subclass return type without
     * recursing.
     */
    @Override
    public BlockOutline setPos(BlockPos pos) {
        return this.withPos(pos);
    }
    
}
