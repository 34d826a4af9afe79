/*
 * Header panel showing a logo and centred title and description labels, with a fixed height of two
 * text lines plus margins.
 */
package com.github.altemex.worldeditcuife2;

public class TitlePanel extends BaseOptionsPanel {
    private TexturedButton logo;
    private ColoredLabel titleLabel;
    private ColoredLabel descriptionLabel;

    public TitlePanel(WidgetContainer parent) {
        super(parent);
    }

    @Override
    protected void init() {
        logo = new TexturedButton("worldeditcuife2", "textures/gui/logo.png", 400, 400);
        // getHeight uses only constants, so it is valid here during construction. The logo is a
        // square as tall as the panel.
        logo.setScale(true)
                .setSize(getHeight(), getHeight());
        titleLabel = new ColoredLabel(I18nHelper.translate("worldeditcuife2", "gui.options.title"));
        descriptionLabel = new ColoredLabel(I18nHelper.translate("worldeditcuife2", "gui.options.description"));

        add(logo, titleLabel, descriptionLabel);
    }

    @Override
    public int getHeight() {
        // Adds a 5-pixel top margin, the title line, a 2-pixel gap, the description line and a
        // 5-pixel bottom margin. With 9-pixel lines the total is 30.
        return 5 + UiConstants.LINE_HEIGHT + 2 + UiConstants.LINE_HEIGHT + 5;
    }

    @Override
    public void layout() {
        logo.setPosition(0, 0);
        // Centres horizontally: a 300-wide panel and a 100-wide label give x 100.
        titleLabel.setPosition((getWidth() - titleLabel.getWidth()) / 2, 5);
        descriptionLabel.setPosition((getWidth() - descriptionLabel.getWidth()) / 2, titleLabel.getBottom() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
