package com.github.altemex.worldeditcuife2;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiUtils;

/**
 * Vanilla-style text button, 200 by 20 until resized.
 */
public class ClickableButton extends ButtonBase implements TextButton {
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation("textures/gui/widgets.png");

    private String text;

    public ClickableButton(String text, ClickHandler handler) {
        super(handler);
        this.text = text;
        setSize(200, 20);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public ClickableButton withText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        boolean hover = isHovered(viewport, mx, my);
        // Button texture rows: 46 disabled, 66 idle, 86 hovered.
        int v = 46 + (!isEnabled() ? 0 : hover ? 2 : 1) * 20;
        GuiUtils.drawContinuousTexturedBox(WIDGETS_TEXTURE, getX(), getY(), 0, v, getWidth(), getHeight(), 200, 20, 2, 3, 2, 2, field_73735_i);
        func_73732_a(minecraft.field_71466_p, text, getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, hover ? 0xffffa0 : 0xe0e0e0);
    }
}
