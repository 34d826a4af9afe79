/*
 * A BlockOutline preset with a translucent edge of width 1.4 and no grid; CylinderOutline draws
 * its side layers with it.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class RedFillOutline extends BlockOutline {

    protected Color defaultEdgeColor = new Color(0xF5, 0x00, 0x00, 80);
    private float lineWidth = 1.4f;

    public RedFillOutline() {
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(null);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(0.0f);
        // The last flag call wins, so this preset ends visible, unlike the other presets built the
        // same way.
        this.applyHidden(false);
    }

    public RedFillOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public RedFillOutline withPos(BlockPos blockPos) {
        super.setPos(blockPos);
        return this;
    }

    @Override
    public BlockOutline setPos(BlockPos pos) {
        return this.withPos(pos);
    }
}
