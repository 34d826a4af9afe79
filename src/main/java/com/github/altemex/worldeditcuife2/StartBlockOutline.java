package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

/**
 * A green block outline with edge and grid at equal width. Field initializers run after
 * BlockOutline's constructor, so defaultEdgeColor is ready when this body applies it.
 */
public class StartBlockOutline extends BlockOutline {

    protected Color defaultEdgeColor = new Color(0x00, 0xAA, 0x00, 170);
    protected Color defaultGridColor = new Color(0x00, 0xAA, 0x00, 80);
    private float lineWidth = 1.8f;

    public StartBlockOutline() {
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(this.defaultGridColor);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(this.lineWidth);
    }

    public StartBlockOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public StartBlockOutline withPos(BlockPos blockPos) {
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
