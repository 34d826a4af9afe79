/*
 * Builds the cylinder settings panel as a title plus four rows (centre, top, middle, bottom), each
 * made of colour pickers, a width field and a translated label. init creates the widgets, seeds
 * them from CuiConfig2 getters and attaches listeners that call the matching CuiConfig2 setters.
 * getContentHeight and layout read those widgets, so init has to have run before either one.
 * layout sizes the panel from getContentHeight, then places each row under the picker of the row
 * above.
 */
package com.github.altemex.worldeditcuife2;

/**
 * Sub-panel for cylinder colours, centre and the top, middle and bottom values. Every widget
 * writes to CuiConfig2 and flushes settings on each change, so there is no separate save step.
 */
public class CylinderOptionsPanel extends SubOptionsPanel {

    private TextLabel titleLabel;

    private ColorPickerWidget centerColor;
    private ColorPickerWidget centerOuterColor;
    private GradientFrame centerField;
    private TextLabel centerLabel;

    private ColorPickerWidget topColor;
    private GradientFrame topField;
    private TextLabel topLabel;

    private ColorPickerWidget middleColor;
    private GradientFrame middleField;
    private TextLabel middleLabel;

    private ColorPickerWidget bottomColor;
    private GradientFrame bottomField;
    private TextLabel bottomLabel;

    /**
     * Width applied to each of the four decimal fields; it is static, so every instance of this
     * panel shares it.
     */
    private static int fieldWidth = 30;

    public CylinderOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cylinder"));
        add(titleLabel);

        centerColor = new ColorPickerWidget();
        centerColor.setColor(CuiConfig2.getCylinderCenterMainColor());
        // The picker heights set here, not the field heights, decide each row's height in
        // getContentHeight and layout.
        centerColor.setSize(30, 16);
        centerColor.setListener((colorPicker) -> {
            CuiConfig2.setCylinderCenterMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        // This second centre picker edits the outer colour, while centerColor edits the main
        // colour.
        centerOuterColor = new ColorPickerWidget();
        centerOuterColor.setColor(CuiConfig2.getCylinderCenterOuterColor());
        centerOuterColor.setSize(30, 16);
        centerOuterColor.setListener((colorPicker) -> {
            CuiConfig2.setCylinderCenterOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        centerField = new GradientFrame(new TextField.DecimalCharacterFilter());
        // Float.toString shows whole numbers with a decimal part, e.g. a width of 5 appears as
        // "5.0".
        centerField.setText(Float.toString(CuiConfig2.getCylinderCenterWidth()));
        // Runs on each typed key and reparses the whole text; any text that Float.parseFloat
        // rejects, such as an empty field or a lone ".", leaves width at 0.
        centerField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            // The setter is called even after a failed parse, so deleting every character stores a
            // centre width of 0 and flushes it.
            CuiConfig2.setCylinderCenterWidth(width);
            CuiConfig.flushSettings();
        });
        centerField.setWidth(fieldWidth);

        centerLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cylinder.center"));
        add(centerColor, centerOuterColor, centerField, centerLabel);

        topColor = new ColorPickerWidget();
        topColor.setColor(CuiConfig2.getCylinderTopColor());
        topColor.setSize(30, 16);
        topColor.setListener((colorPicker) -> {
            CuiConfig2.setCylinderTopColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        topField = new GradientFrame(new TextField.DecimalCharacterFilter());
        topField.setText(Float.toString(CuiConfig2.getCylinderTopWidth()));
        // Same rule as the centre field: text that cannot be parsed stores a top width of 0.
        topField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setCylinderTopWidth(width);
            CuiConfig.flushSettings();
        });
        topField.setWidth(fieldWidth);

        topLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cylinder.top"));
        add(topColor, topField, topLabel);

        middleColor = new ColorPickerWidget();
        middleColor.setColor(CuiConfig2.getCylinderMiddleColor());
        middleColor.setSize(30, 16);
        middleColor.setListener((colorPicker) -> {
            CuiConfig2.setCylinderMiddleColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        middleField = new GradientFrame(new TextField.DecimalCharacterFilter());
        middleField.setText(Float.toString(CuiConfig2.getCylinderMiddleWidth()));
        // Text that cannot be parsed stores a middle width of 0, as in the other rows.
        middleField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setCylinderMiddleWidth(width);
            CuiConfig.flushSettings();
        });
        middleField.setWidth(fieldWidth);

        middleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cylinder.middle"));
        add(middleColor, middleField, middleLabel);

        bottomColor = new ColorPickerWidget();
        bottomColor.setColor(CuiConfig2.getCylinderBottomColor());
        bottomColor.setSize(30, 16);
        bottomColor.setListener((colorPicker) -> {
            CuiConfig2.setCylinderBottomColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        bottomField = new GradientFrame(new TextField.DecimalCharacterFilter());
        bottomField.setText(Float.toString(CuiConfig2.getCylinderBottomWidth()));
        // Text that cannot be parsed stores a bottom width of 0.
        bottomField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setCylinderBottomWidth(width);
            CuiConfig.flushSettings();
        });
        bottomField.setWidth(fieldWidth);

        bottomLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cylinder.bottom"));
        add(bottomColor, bottomField, bottomLabel);
    }

    @Override
    public int getContentHeight() {
        // Title, then four rows, with a 2 gap before each and none after the last; with a title
        // height of 9 and 16-high pickers this is 2+9+2+16+2+16+2+16+2+16 = 83.
        return 2 + titleLabel.getHeight() + 2 + centerColor.getHeight() + 2 + topColor.getHeight() + 2 + middleColor.getHeight() + 2 + bottomColor.getHeight();
    }

    @Override
    public void layout() {
        // The height is set from the widgets' current sizes, while the width stays fixed at 200
        // whatever the label lengths.
        setHeight(getContentHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        // Each row's items chain right with 2-pixel gaps. With centerColor at x=5 and width 30,
        // centerOuterColor lands at x=37 and centerField at x=69.
        centerColor.setPosition(5, titleLabel.getBottom() + 2);
        centerOuterColor.setPosition(centerColor.getRight() + 2, centerColor.getY());
        centerField.setPosition(centerOuterColor.getRight() + 2, centerOuterColor.getY());
        // Labels sit 2 lower than the top of their row.
        centerLabel.setPosition(centerField.getRight() + 2, centerField.getY() + 2);

        // Each row is placed 2 below the previous row's picker; with the centre row at y, the top
        // row lands at y+18, the middle row at y+36 and the bottom row at y+54.
        topColor.setPosition(5, centerColor.getBottom() + 2);
        topField.setPosition(topColor.getRight() + 2, topColor.getY());
        // Rows without an outer colour picker put the field at x=37 and the label at x=69, while
        // the centre label sits at x=101.
        topLabel.setPosition(topField.getRight() + 2, topField.getY() + 2);

        middleColor.setPosition(5, topColor.getBottom() + 2);
        middleField.setPosition(middleColor.getRight() + 2, middleColor.getY());
        middleLabel.setPosition(middleField.getRight() + 2, middleField.getY() + 2);

        bottomColor.setPosition(5, middleColor.getBottom() + 2);
        bottomField.setPosition(bottomColor.getRight() + 2, bottomColor.getY());
        bottomLabel.setPosition(bottomField.getRight() + 2, bottomField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }

}
