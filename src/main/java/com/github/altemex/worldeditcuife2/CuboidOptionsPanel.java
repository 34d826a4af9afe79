/*
 * Builds the settings panel for cuboid selections in four rows under a title. The first-point and
 * second-point rows each have two colour pickers (main and outer) and a width field; the edge and
 * grid rows each have one picker and a width field. Values come from CuiConfig2 when the widgets
 * are built. Each listener writes back to CuiConfig2 and calls CuiConfig.flushSettings, so every
 * edit is saved immediately. layout positions the rows, and getHeight must sum the same rows and
 * gaps.
 */
package com.github.altemex.worldeditcuife2;

public class CuboidOptionsPanel extends SubOptionsPanel {
    private TextLabel titleLabel;
    private ColorPickerWidget firstColorAPicker;
    private ColorPickerWidget firstColorBPicker;
    private GradientFrame firstWidthField;
    private TextLabel firstLabel;
    private ColorPickerWidget secondColorAPicker;
    private ColorPickerWidget secondColorBPicker;
    private GradientFrame secondWidthField;
    private TextLabel secondLabel;
    private ColorPickerWidget edgeColorPicker;
    private GradientFrame edgeWidthField;
    private TextLabel edgeLabel;
    private ColorPickerWidget gridColorPicker;
    private GradientFrame gridWidthField;
    private TextLabel gridLabel;

    /**
     * Static pixel width shared by all four width fields.
     */
    private static int fieldWidth = 30;

    public CuboidOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cuboid"));
        // Each row's widgets are added to the panel right after they are built; positions are only
        // assigned in layout.
        add(titleLabel);

        // The first row's two pickers store separate main and outer colours for the first point.
        firstColorAPicker = new ColorPickerWidget();
        firstColorAPicker.setColor(CuiConfig2.getCuboidFirstMainColor());
        firstColorAPicker.setSize(30, 16);
        firstColorAPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidFirstMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        firstColorBPicker = new ColorPickerWidget();
        firstColorBPicker.setColor(CuiConfig2.getCuboidFirstOuterColor());
        firstColorBPicker.setSize(30, 16);
        firstColorBPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidFirstOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        firstWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        firstWidthField.setText(Float.toString(CuiConfig2.getCuboidFirstWidth()));
        // Re-parses the whole text on each key press. "0.5" stores 0.5, while text that
        // Float.parseFloat rejects, such as "" or ".", leaves width at 0, which is stored and
        // flushed.
        firstWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setCuboidFirstWidth(width);
            CuiConfig.flushSettings();
        });
        firstWidthField.setWidth(fieldWidth);
        firstLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cuboid.first"));

        add(firstColorAPicker, firstColorBPicker, firstWidthField, firstLabel);

        secondColorAPicker = new ColorPickerWidget();
        secondColorAPicker.setColor(CuiConfig2.getCuboidSecondMainColor());
        secondColorAPicker.setSize(30, 16);
        secondColorAPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidSecondMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        secondColorBPicker = new ColorPickerWidget();
        secondColorBPicker.setColor(CuiConfig2.getCuboidSecondOuterColor());
        secondColorBPicker.setSize(30, 16);
        secondColorBPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidSecondOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        secondWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        secondWidthField.setText(Float.toString(CuiConfig2.getCuboidSecondWidth()));
        // Same parsing and 0 fallback, for the second point's width.
        secondWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setCuboidSecondWidth(width);
            CuiConfig.flushSettings();
        });
        secondWidthField.setWidth(fieldWidth);
        secondLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cuboid.second"));

        add(secondColorAPicker, secondColorBPicker, secondWidthField, secondLabel);

        // The edge row has a single picker, so its width field sits one picker further left than
        // in the first two rows.
        edgeColorPicker = new ColorPickerWidget();
        edgeColorPicker.setColor(CuiConfig2.getCuboidGridEdgeColor());
        edgeColorPicker.setSize(30, 16);
        edgeColorPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidGridEdgeColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        edgeWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        edgeWidthField.setText(Float.toString(CuiConfig2.getCuboidGridEdgeWidth()));
        // Same parsing and 0 fallback, for the edge width.
        edgeWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setCuboidGridEdgeWidth(width);
            CuiConfig.flushSettings();
        });
        edgeWidthField.setWidth(fieldWidth);
        edgeLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cuboid.edge"));

        add(edgeColorPicker, edgeWidthField, edgeLabel);

        gridColorPicker = new ColorPickerWidget();
        gridColorPicker.setColor(CuiConfig2.getCuboidGridColor());
        gridColorPicker.setSize(30, 16);
        gridColorPicker.setListener((colorPicker) -> {
            CuiConfig2.setCuboidGridColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        gridWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        gridWidthField.setText(Float.toString(CuiConfig2.getCuboidGridWidth()));
        // Same parsing and 0 fallback, for the grid width.
        gridWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setCuboidGridWidth(width);
            CuiConfig.flushSettings();
        });
        gridWidthField.setWidth(fieldWidth);
        gridLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.cuboid.grid"));

        add(gridColorPicker, gridWidthField, gridLabel);
    }

    @Override
    public int getHeight() {
        // Sums the top margin, the title and four 16-pixel rows with 2-pixel gaps, with none after
        // the last row. A 10-pixel title gives 2 + 10 + 2 + 16 + 2 + 16 + 2 + 16 + 2 + 16 = 84.
        return 2 + titleLabel.getHeight() + 2
                + firstColorAPicker.getHeight() + 2
                + secondColorAPicker.getHeight() + 2
                + edgeColorPicker.getHeight() + 2
                + gridColorPicker.getHeight();
    }

    @Override
    public void layout() {
        // The size is set first, from getHeight, with a fixed width of 200.
        setHeight(getHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        firstColorAPicker.setPosition(5, titleLabel.getBottom() + 2);
        // Two-picker rows chain with 2-pixel gaps. The pickers span x 5 to 35 and 37 to 67, the
        // field 69 to 99, and the label starts at 101, 2 pixels down.
        firstColorBPicker.setPosition(firstColorAPicker.getRight() + 2, firstColorAPicker.getY());
        firstWidthField.setPosition(firstColorBPicker.getRight() + 2, firstColorBPicker.getY());
        firstLabel.setPosition(firstWidthField.getRight() + 2, firstWidthField.getY() + 2);

        secondColorAPicker.setPosition(5, firstColorAPicker.getBottom() + 2);
        secondColorBPicker.setPosition(secondColorAPicker.getRight() + 2, secondColorAPicker.getY());
        secondWidthField.setPosition(secondColorBPicker.getRight() + 2, secondColorBPicker.getY());
        secondLabel.setPosition(secondWidthField.getRight() + 2, secondWidthField.getY() + 2);

        // Single-picker row: the picker spans 5 to 35, the field 37 to 67, and the label starts at
        // 69. It stacks 2 pixels under the previous row's first picker.
        edgeColorPicker.setPosition(5, secondColorAPicker.getBottom() + 2);
        edgeWidthField.setPosition(edgeColorPicker.getRight() + 2, edgeColorPicker.getY());
        edgeLabel.setPosition(edgeWidthField.getRight() + 2, edgeWidthField.getY() + 2);

        // The grid row follows the same single-picker layout directly under the edge row.
        gridColorPicker.setPosition(5, edgeColorPicker.getBottom() + 2);
        gridWidthField.setPosition(gridColorPicker.getRight() + 2, gridColorPicker.getY());
        gridLabel.setPosition(gridWidthField.getRight() + 2, gridWidthField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
