/*
 * A BlockOutline preset whose edge and grid share one hue, at alphas 170 and 80, and one width of
 * 1.8; CylinderOutline uses it for its five markers.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.util.math.BlockPos;

public class PurpleBlockOutline extends BlockOutline {

    protected Color defaultEdgeColor = new Color(0xAA, 0x00, 0xAA, 170);
    protected Color defaultGridColor = new Color(0xAA, 0x00, 0xAA, 80);
    private float lineWidth = 1.8f;

    public PurpleBlockOutline() {
        // BlockOutline's constructor has already built white boxes; these calls restyle them and
        // leave the outline hidden, with blend and transparency on.
        this.applyBlend(true);
        this.applyTransparency(true);
        this.applyHidden(true);
        this.setEdgeColor(this.defaultEdgeColor);
        this.setGridColor(this.defaultGridColor);
        this.setEdgeWidth(this.lineWidth);
        this.setGridWidth(this.lineWidth);
    }

    public PurpleBlockOutline(BlockPos blockPos) {
        this();
        this.withPos(blockPos);
    }

    public PurpleBlockOutline withPos(BlockPos blockPos) {
        super.setPos(blockPos);
        return this;
    }

    @Override
    public BlockOutline setPos(BlockPos pos) {
        return this.withPos(pos);
    }
}
