/*
 * Builds the settings panel for the convex selection outline. The main row has two colour pickers
 * and a width field; the secondary and line rows each have one picker and a width field. Values
 * are read from CuiConfig2 when the widgets are created. Each listener writes back to CuiConfig2
 * and calls CuiConfig.flushSettings, so every change is saved at once. layout places the rows and
 * getHeight sums the same rows, so the two methods have to stay in step.
 */
package com.github.altemex.worldeditcuife2;

public class ConvexOptionsPanel extends SubOptionsPanel {
    private TextLabel titleLabel;
    private ColorPickerWidget mainColorAPicker;
    private ColorPickerWidget mainColorBPicker;
    private GradientFrame mainWidthField;
    private TextLabel mainLabel;
    private ColorPickerWidget secondaryColorPicker;
    private GradientFrame secondaryWidthField;
    private TextLabel secondaryLabel;
    private ColorPickerWidget linePicker;
    private GradientFrame lineWidthField;
    private TextLabel lineLabel;

    /**
     * Static pixel width shared by the three width fields.
     */
    private static int fieldWidth = 30;

    public ConvexOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.convex"));
        add(titleLabel);

        // The main row's two pickers hold separate main and outer colours but share one width
        // value.
        mainColorAPicker = new ColorPickerWidget();
        mainColorAPicker.setColor(CuiConfig2.getConvexMainMainColor());
        mainColorAPicker.setSize(30, 16);
        mainColorAPicker.setListener((colorPicker) -> {
            CuiConfig2.setConvexMainMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        mainColorBPicker = new ColorPickerWidget();
        mainColorBPicker.setColor(CuiConfig2.getConvexMainOuterColor());
        mainColorBPicker.setSize(30, 16);
        mainColorBPicker.setListener((colorPicker) -> {
            CuiConfig2.setConvexMainOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        mainWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        mainWidthField.setText(Float.toString(CuiConfig2.getConvexMainWidth()));
        // Re-parses the full text on every key press. Text that Float.parseFloat rejects, such as
        // "" or "-", leaves width at 0, and that 0 is then stored and flushed.
        mainWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setConvexMainWidth(width);
            CuiConfig.flushSettings();
        });
        mainWidthField.setWidth(fieldWidth);
        mainLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.convex.main"));

        add(mainColorAPicker, mainColorBPicker, mainWidthField, mainLabel);

        secondaryColorPicker = new ColorPickerWidget();
        secondaryColorPicker.setColor(CuiConfig2.getConvexSecondaryColor());
        secondaryColorPicker.setSize(30, 16);
        secondaryColorPicker.setListener((colorPicker) -> {
            CuiConfig2.setConvexSecondaryColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        secondaryWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        secondaryWidthField.setText(Float.toString(CuiConfig2.getConvexSecondaryWidth()));
        // Same fallback to 0 for the secondary width.
        secondaryWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setConvexSecondaryWidth(width);
            CuiConfig.flushSettings();
        });
        secondaryWidthField.setWidth(fieldWidth);
        secondaryLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.convex.secondary"));

        add(secondaryColorPicker, secondaryWidthField, secondaryLabel);

        linePicker = new ColorPickerWidget();
        linePicker.setColor(CuiConfig2.getConvexLineColor());
        linePicker.setSize(30, 16);
        linePicker.setListener((colorPicker) -> {
            CuiConfig2.setConvexLineColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        lineWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        lineWidthField.setText(Float.toString(CuiConfig2.getConvexLineWidth()));
        // Same fallback to 0 for the line width.
        lineWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            CuiConfig2.setConvexLineWidth(width);
            CuiConfig.flushSettings();
        });
        lineWidthField.setWidth(fieldWidth);
        lineLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.convex.line"));

        add(linePicker, lineWidthField, lineLabel);
    }

    @Override
    public int getHeight() {
        // Sums the top margin, the title and three 16-pixel rows with 2-pixel gaps, with no gap
        // after the last row. A 10-pixel title gives 2 + 10 + 2 + 16 + 2 + 16 + 2 + 16 = 66.
        return 2 + titleLabel.getHeight() + 2
                + mainColorAPicker.getHeight() + 2
                + secondaryColorPicker.getHeight() + 2
                + linePicker.getHeight();
    }

    @Override
    public void layout() {
        // The size is set before the children are placed; the width is fixed at 200.
        setHeight(getHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        mainColorAPicker.setPosition(5, titleLabel.getBottom() + 2);
        // The main row chains with 2-pixel gaps. The first picker spans x 5 to 35, the second 37
        // to 67, the width field 69 to 99, and the label starts at 101, 2 pixels lower.
        mainColorBPicker.setPosition(mainColorAPicker.getRight() + 2, mainColorAPicker.getY());
        mainWidthField.setPosition(mainColorBPicker.getRight() + 2, mainColorBPicker.getY());
        mainLabel.setPosition(mainWidthField.getRight() + 2, mainWidthField.getY() + 2);

        // Each row starts 2 pixels below the first picker of the row above, matching the picker
        // heights summed in getHeight.
        secondaryColorPicker.setPosition(5, mainColorAPicker.getBottom() + 2);
        secondaryWidthField.setPosition(secondaryColorPicker.getRight() + 2, secondaryColorPicker.getY());
        secondaryLabel.setPosition(secondaryWidthField.getRight() + 2, secondaryWidthField.getY() + 2);

        // This is the last row; getHeight adds no gap below it.
        linePicker.setPosition(5, secondaryColorPicker.getBottom() + 2);
        lineWidthField.setPosition(linePicker.getRight() + 2, linePicker.getY());
        lineLabel.setPosition(lineWidthField.getRight() + 2, lineWidthField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
