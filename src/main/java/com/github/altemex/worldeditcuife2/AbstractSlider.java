/*
 * Draws a slider on top of SliderBase: a textured track, a handle placed by the current fraction,
 * and a label built by the formatter. Vertical sliders draw the label turned along the track.
 * Subclasses such as IntSlider and FloatSlider supply the conversion between values and fractions.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiUtils;

public abstract class AbstractSlider<V> extends SliderBase<V> {

    private static final ResourceLocation SLIDER_TEXTURE = new ResourceLocation("textures/gui/widgets.png");
    /**
     * Handle thickness along the track; it is subtracted from the track length so the handle stays
     * inside the track at fraction 1.
     */
    private static final int HANDLE_WIDTH = 8;

    public AbstractSlider(V minValue, V maxValue, LabelFormatter<V> textFormatter, V value) {
        super(minValue, maxValue, textFormatter, value);
        setSize(150, 20);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);

        GuiUtils.drawContinuousTexturedBox(SLIDER_TEXTURE, getX(), getY(), 0, 46, getWidth(), getHeight(), 200, 20, 2, 3, 2, 2, field_73735_i);

        // The handle moves over the free track length: a track starting at 10, 150 long, at
        // fraction 0.5 gives 10 + (int) (0.5 * 142) = 81.
        int handleCoord = getTrackStart(getOrientation()) + (int) (getFraction() * (getTrackLength(getOrientation()) - HANDLE_WIDTH));
        if (getOrientation() == Orientation.X) {
            GuiUtils.drawContinuousTexturedBox(SLIDER_TEXTURE, handleCoord, getY(), 0, 66, HANDLE_WIDTH, getHeight(), 200, 20, 2, 3, 2, 2, field_73735_i);
        } else {
            GuiUtils.drawContinuousTexturedBox(SLIDER_TEXTURE, getX(), handleCoord, 0, 66, getWidth(), HANDLE_WIDTH, 200, 20, 2, 3, 2, 2, field_73735_i);
        }

        String label = getFormatter().formatLabel(this);
        int color = isHovered(viewport, mx, my) ? 0xffffa0 : 0xffffff;
        if (getOrientation() == Orientation.X) {
            func_73732_a(minecraft.field_71466_p, label, getX() + getWidth() / 2, getY() + (getHeight() - minecraft.field_71466_p.field_78288_b) / 2, color);
        } else {
            GlStateManager.func_179094_E();
            // The label is drawn at 0,0, so its place comes from these GlStateManager calls: the
            // widget's middle offsets, then an angle of -90.0F about (0, 0, 1).
            GlStateManager.func_179109_b(getX() + (getWidth() - minecraft.field_71466_p.field_78288_b) / 2, getY() + getHeight() / 2, 0.0F);
            GlStateManager.func_179114_b(-90.0F, 0.0F, 0.0F, 1.0F);
            func_73732_a(minecraft.field_71466_p, label, 0, 0, color);
            GlStateManager.func_179121_F();
        }
    }
}
