/*
 * Builds the panel that toggles CUI support: a title and one checkbox bound to CuiConfig2.enabled,
 * saved through CuiConfig.flushSettings on every change.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;

public class CuiOptionsPanel extends SubOptionsPanel {
    private TextLabel titleLabel;
    private Checkbox enableCheckbox;

    private static int fieldWidth = 30;

    public CuiOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui"));

        enableCheckbox = new CheckboxWidget(I18nHelper.translate("worldeditcuife2", "gui.options.cui.enable"), CuiConfig2.enabled);
        // Saves the flag first. Only when it turns on does it send the handshake and then request
        // the CUI, in that order; turning it off sends nothing.
        enableCheckbox.setListener((checkbox, checked) -> {
            CuiConfig2.enabled = checked;
            CuiConfig.flushSettings();
            if (CuiConfig2.enabled) {
                CuiMessagePacket.sendHandshake();
                CuiMessagePacket.requestCui();
            }
        });
        enableCheckbox.setTooltip(new VanillaTooltip(Arrays.asList(I18nHelper.translate("worldeditcuife2", "gui.options.cui.enable.tooltip"))));

        add(titleLabel, enableCheckbox);
    }

    @Override
    public int getHeight() {
        // Sums the top margin, the title, a 2-pixel gap and the checkbox, with no bottom gap. For
        // example, 2 + 10 + 2 + 20 = 34.
        return 2 + titleLabel.getHeight() + 2
                + enableCheckbox.getHeight();
    }

    @Override
    public void layout() {
        setHeight(getHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        enableCheckbox.setPosition(5, titleLabel.getBottom() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
