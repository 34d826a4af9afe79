/*
 * A BlockOutline preset with a translucent blue edge and no grid: the grid color is null and the
 * grid width is zero.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class BlueFillOutline extends BlockOutline {

    protected Color defaultEdgeColor = new Color(0x00, 0x00, 0xAA, 80);
    private float lineWidth = 1.8f;

    /**
     * Runs after BlockOutline's constructor and this class's field initializers, so it replaces
     * the white defaults; the outline starts hidden.
     */
    public BlueFillOutline() {
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(null);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(0.0F);
    }

    public BlueFillOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public BlueFillOutline withPos(BlockPos blockPos) {
        super.setPos(blockPos);
        return this;
    }

    @Override
    public BlockOutline setPos(BlockPos pos) {
        return this.withPos(pos);
    }
}
