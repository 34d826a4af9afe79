/*
 * Builds the distance HUD settings panel: a title and one checkbox whose listener copies its state
 * into DistanceHud.enabled and flushes CuiConfig on each toggle.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;

public class DistanceOptionsPanel extends SubOptionsPanel {

    private TextLabel titleLabel;
    private CheckboxWidget enableCheckbox;

    public DistanceOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.distance"));
        // The checkbox starts from DistanceHud.enabled as read at init.
        enableCheckbox = new CheckboxWidget(I18nHelper.translate("worldeditcuife2", "gui.options.distance.enable"), DistanceHud.enabled);
        enableCheckbox.setListener((checkbox, checked) -> {
            DistanceHud.enabled = checked;
            CuiConfig.flushSettings();
        });
        enableCheckbox.setTooltip(new VanillaTooltip(Arrays.asList(I18nHelper.translate("worldeditcuife2", "gui.options.distance.enable.tooltip"))));

        add(titleLabel, enableCheckbox);
    }

    @Override
    public int getContentHeight() {
        // The height is fixed from UiConstants.LINE_HEIGHT, not measured from the widgets: two
        // lines and three 2-pixel gaps, e.g. 26 when LINE_HEIGHT is 10, including a gap below the
        // checkbox.
        return 2 + UiConstants.LINE_HEIGHT + 2 + UiConstants.LINE_HEIGHT + 2;
    }

    @Override
    public void layout() {
        setHeight(getContentHeight());
        // The width is fixed at 200, as in the other option panels here.
        setWidth(200);

        titleLabel.setPosition(0, 2);
        enableCheckbox.setPosition(5, titleLabel.getBottom() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }

}
