/*
 * Builds the polygon settings panel: a title and two rows, main and grid, each with one colour
 * picker, a decimal width field and a translated label. The widgets are seeded from CuiConfig2 and
 * written back, with CuiConfig.flushSettings, on every change. init must run before
 * getContentHeight and layout, which read its widgets.
 */
package com.github.altemex.worldeditcuife2;

public class PolygonOptionsPanel extends SubOptionsPanel {

    private TextLabel titleLabel;

    private ColorPickerWidget mainColor;
    private GradientFrame mainField;
    private TextLabel mainLabel;

    private ColorPickerWidget gridColor;
    private GradientFrame gridField;
    private TextLabel gridLabel;

    /**
     * Width applied to both decimal fields; it is static, so every instance of this panel shares
     * it.
     */
    private static int fieldWidth = 30;

    public PolygonOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.polygon"));
        add(titleLabel);

        mainColor = new ColorPickerWidget();
        mainColor.setColor(CuiConfig2.getPolygonColor());
        mainColor.setSize(30, 16);
        mainColor.setListener((colorPicker) -> {
            CuiConfig2.setPolygonColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        mainField = new GradientFrame(new TextField.DecimalCharacterFilter());
        mainField.setText(Float.toString(CuiConfig2.getPolygonWidth()));
        // Reparses the whole text on each key; text that Float.parseFloat rejects, such as an
        // empty field, stores a polygon width of 0.
        mainField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setPolygonWidth(width);
            CuiConfig.flushSettings();
        });
        mainField.setWidth(fieldWidth);

        mainLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.polygon.main"));
        add(mainColor, mainField, mainLabel);

        gridColor = new ColorPickerWidget();
        gridColor.setColor(CuiConfig2.getPolygonGridColor());
        gridColor.setSize(30, 16);
        gridColor.setListener((colorPicker) -> {
            CuiConfig2.setPolygonGridColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        gridField = new GradientFrame(new TextField.DecimalCharacterFilter());
        gridField.setText(Float.toString(CuiConfig2.getPolygonGridWidth()));
        // The same parse-or-0 rule applies to the grid width.
        gridField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setPolygonGridWidth(width);
            CuiConfig.flushSettings();
        });
        gridField.setWidth(fieldWidth);

        gridLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.polygon.grid"));
        add(gridColor, gridField, gridLabel);
    }

    @Override
    public int getContentHeight() {
        // With a title height of 9 and 16-high pickers: 2 + 9 + 2 + 16 + 2 + 16 = 47, with no gap
        // below the grid row.
        return 2 + titleLabel.getHeight() + 2 + mainColor.getHeight() + 2 + gridColor.getHeight();
    }

    @Override
    public void layout() {
        setHeight(getContentHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        mainColor.setPosition(5, titleLabel.getBottom() + 2);
        // The field lands at x=37 and the label at x=69, since the picker spans x=5 to 35 and each
        // item starts 2 past the previous one's right edge.
        mainField.setPosition(mainColor.getRight() + 2, mainColor.getY());
        mainLabel.setPosition(mainField.getRight() + 2, mainField.getY() + 2);

        // The grid row starts 2 below the main picker, that is, 18 below the top of the main row.
        gridColor.setPosition(5, mainColor.getBottom() + 2);
        gridField.setPosition(gridColor.getRight() + 2, gridColor.getY());
        gridLabel.setPosition(gridField.getRight() + 2, gridField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }

}
