/*
 * Builds the general settings panel: a title and one checkbox bound to CuiConfig.enabled, saved
 * through CuiConfig.flushSettings on each toggle.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;

public class GeneralOptionsPanel extends SubOptionsPanel {

    private TextLabel titleLabel;
    private CheckboxWidget enableCheckbox;

    public GeneralOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.general"));
        enableCheckbox = new CheckboxWidget(I18nHelper.translate("worldeditcuife2", "gui.options.general.enable"), CuiConfig.enabled);
        enableCheckbox.setListener((checkbox, checked) -> {
            // CuiConfig.enabled is the first check in the command, render and world-join handlers,
            // so unchecking it stops all three from doing work.
            CuiConfig.enabled = checked;
            CuiConfig.flushSettings();
        });
        enableCheckbox.setTooltip(new VanillaTooltip(Arrays.asList(I18nHelper.translate("worldeditcuife2", "gui.options.general.enable.tooltip"))));

        add(titleLabel, enableCheckbox);
    }

    @Override
    public int getContentHeight() {
        // Fixed at two lines plus three 2-pixel gaps, e.g. 26 when LINE_HEIGHT is 10.
        return 2 + UiConstants.LINE_HEIGHT + 2 + UiConstants.LINE_HEIGHT + 2;
    }

    @Override
    public void layout() {
        setHeight(getContentHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);
        enableCheckbox.setPosition(5, titleLabel.getBottom() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }

}
