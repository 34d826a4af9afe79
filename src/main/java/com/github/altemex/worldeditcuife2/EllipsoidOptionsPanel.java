/*
 * Builds the ellipsoid settings panel: a title, a main row with one colour picker, then centre, X,
 * Y and Z radius rows that each have two colour pickers, plus a decimal width field and a
 * translated label in every row. init seeds every widget from a CuiConfig2 getter and wires a
 * listener to the matching setter, followed by CuiConfig.flushSettings. getContentHeight and
 * layout both read the widgets that init creates, so init must run first. layout sets the panel
 * size from getContentHeight and stacks each row 2 below the previous row's first picker.
 */
package com.github.altemex.worldeditcuife2;

public class EllipsoidOptionsPanel extends SubOptionsPanel {

    private TextLabel titleLabel;

    private ColorPickerWidget mainColor;
    private GradientFrame mainField;
    private TextLabel mainLabel;

    /**
     * In the centre and radius rows, the A picker edits the main colour and the B picker edits the
     * outer colour.
     */
    private ColorPickerWidget centerColorA;
    private ColorPickerWidget centerColorB;
    private GradientFrame centerField;
    private TextLabel centerLabel;

    private ColorPickerWidget radXColorA;
    private ColorPickerWidget radXColorB;
    private GradientFrame radXField;
    private TextLabel radXLabel;

    private ColorPickerWidget radYColorA;
    private ColorPickerWidget radYColorB;
    private GradientFrame radYField;
    private TextLabel radYLabel;

    private ColorPickerWidget radZColorA;
    private ColorPickerWidget radZColorB;
    private GradientFrame radZField;
    private TextLabel radZLabel;

    /**
     * Width applied to all five decimal fields; it is static, so every instance of this panel
     * shares it.
     */
    private static int fieldWidth = 30;

    public EllipsoidOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid"));
        add(titleLabel);

        mainColor = new ColorPickerWidget();
        mainColor.setColor(CuiConfig2.getEllipsoidColor());
        // Pickers are 30 by 16, and their heights, not the fields', set each row's height in
        // getContentHeight and layout.
        mainColor.setSize(30, 16);
        // Each colour listener stores the picked colour and flushes at once, so there is no
        // separate apply step.
        mainColor.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        mainField = new GradientFrame(new TextField.DecimalCharacterFilter());
        mainField.setText(Float.toString(CuiConfig2.getEllipsoidWidth()));
        // Reparses the whole text on every key; text that Float.parseFloat rejects, such as an
        // empty field or a lone "-", leaves width at 0.
        mainField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            // Stored even after a failed parse, so an emptied field sets the main ellipsoid width
            // to 0 and flushes it.
            CuiConfig2.setEllipsoidWidth(width);
            CuiConfig.flushSettings();
        });
        // The width must be set here because layout chains the label off this field's getRight.
        mainField.setWidth(fieldWidth);

        mainLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid.main"));
        add(mainColor, mainField, mainLabel);

        centerColorA = new ColorPickerWidget();
        centerColorA.setColor(CuiConfig2.getEllipsoidCenterMainColor());
        centerColorA.setSize(30, 16);
        // This picker holds the centre main colour; centerColorB below edits the outer colour.
        centerColorA.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidCenterMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        centerColorB = new ColorPickerWidget();
        centerColorB.setColor(CuiConfig2.getEllipsoidCenterOuterColor());
        centerColorB.setSize(30, 16);
        centerColorB.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidCenterOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        centerField = new GradientFrame(new TextField.DecimalCharacterFilter());
        centerField.setText(Float.toString(CuiConfig2.getEllipsoidCenterWidth()));
        // Same parse-or-0 rule as the main field, applied to the centre width.
        centerField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setEllipsoidCenterWidth(width);
            CuiConfig.flushSettings();
        });
        centerField.setWidth(fieldWidth);

        centerLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid.center"));
        add(centerColorA, centerColorB, centerField, centerLabel);

        radXColorA = new ColorPickerWidget();
        radXColorA.setColor(CuiConfig2.getEllipsoidRadXMainColor());
        radXColorA.setSize(30, 16);
        radXColorA.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadXMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radXColorB = new ColorPickerWidget();
        radXColorB.setColor(CuiConfig2.getEllipsoidRadXOuterColor());
        radXColorB.setSize(30, 16);
        radXColorB.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadXOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radXField = new GradientFrame(new TextField.DecimalCharacterFilter());
        radXField.setText(Float.toString(CuiConfig2.getEllipsoidRadXWidth()));
        // Text that cannot be parsed stores an X radius width of 0.
        radXField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setEllipsoidRadXWidth(width);
            CuiConfig.flushSettings();
        });
        radXField.setWidth(fieldWidth);

        radXLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid.radx"));
        add(radXColorA, radXColorB, radXField, radXLabel);

        radYColorA = new ColorPickerWidget();
        radYColorA.setColor(CuiConfig2.getEllipsoidRadYMainColor());
        radYColorA.setSize(30, 16);
        radYColorA.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadYMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radYColorB = new ColorPickerWidget();
        radYColorB.setColor(CuiConfig2.getEllipsoidRadYOuterColor());
        radYColorB.setSize(30, 16);
        radYColorB.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadYOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radYField = new GradientFrame(new TextField.DecimalCharacterFilter());
        radYField.setText(Float.toString(CuiConfig2.getEllipsoidRadYWidth()));
        // Text that cannot be parsed stores a Y radius width of 0.
        radYField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setEllipsoidRadYWidth(width);
            CuiConfig.flushSettings();
        });
        radYField.setWidth(fieldWidth);

        radYLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid.rady"));
        add(radYColorA, radYColorB, radYField, radYLabel);

        radZColorA = new ColorPickerWidget();
        radZColorA.setColor(CuiConfig2.getEllipsoidRadZMainColor());
        radZColorA.setSize(30, 16);
        radZColorA.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadZMainColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radZColorB = new ColorPickerWidget();
        radZColorB.setColor(CuiConfig2.getEllipsoidRadZOuterColor());
        radZColorB.setSize(30, 16);
        radZColorB.setListener((colorPicker) -> {
            CuiConfig2.setEllipsoidRadZOuterColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        radZField = new GradientFrame(new TextField.DecimalCharacterFilter());
        radZField.setText(Float.toString(CuiConfig2.getEllipsoidRadZWidth()));
        // Text that cannot be parsed stores a Z radius width of 0.
        radZField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0F;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException exception) {
            }
            CuiConfig2.setEllipsoidRadZWidth(width);
            CuiConfig.flushSettings();
        });
        radZField.setWidth(fieldWidth);

        radZLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.cui.ellipsoid.radz"));
        add(radZColorA, radZColorB, radZField, radZLabel);
    }

    @Override
    public int getContentHeight() {
        // Six blocks, each preceded by a 2 gap: with a title height of 9 and 16-high pickers this
        // is 12 + 9 + 5 × 16 = 101, with no gap below the Z row.
        return 2 + titleLabel.getHeight() + 2 + mainColor.getHeight() + 2 + centerColorA.getHeight() + 2 + radXColorA.getHeight() + 2 + radYColorA.getHeight() + 2 + radZColorA.getHeight();
    }

    @Override
    public void layout() {
        // The size is set before any positioning, and the width stays 200 whatever the label
        // lengths.
        setHeight(getContentHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        // The main row has one picker, so its field starts at x=37 and its label at x=69.
        mainColor.setPosition(5, titleLabel.getBottom() + 2);
        mainField.setPosition(mainColor.getRight() + 2, mainColor.getY());
        // Labels are placed 2 below the top of their row.
        mainLabel.setPosition(mainField.getRight() + 2, mainField.getY() + 2);

        // Rows with two pickers put the field at x=69 and the label at x=101, so their labels
        // start 32 further right than the main row's label.
        centerColorA.setPosition(5, mainColor.getBottom() + 2);
        centerColorB.setPosition(centerColorA.getRight() + 2, centerColorA.getY());
        centerField.setPosition(centerColorB.getRight() + 2, centerColorB.getY());
        centerLabel.setPosition(centerField.getRight() + 2, centerField.getY() + 2);

        // Each row hangs 2 below the previous row's A picker; with the main row at y, the centre
        // row lands at y+18, X at y+36, Y at y+54 and Z at y+72.
        radXColorA.setPosition(5, centerColorA.getBottom() + 2);
        radXColorB.setPosition(radXColorA.getRight() + 2, radXColorA.getY());
        radXField.setPosition(radXColorB.getRight() + 2, radXColorB.getY());
        radXLabel.setPosition(radXField.getRight() + 2, radXField.getY() + 2);

        radYColorA.setPosition(5, radXColorA.getBottom() + 2);
        radYColorB.setPosition(radYColorA.getRight() + 2, radYColorA.getY());
        radYField.setPosition(radYColorB.getRight() + 2, radYColorB.getY());
        radYLabel.setPosition(radYField.getRight() + 2, radYField.getY() + 2);

        radZColorA.setPosition(5, radYColorA.getBottom() + 2);
        radZColorB.setPosition(radZColorA.getRight() + 2, radZColorA.getY());
        radZField.setPosition(radZColorB.getRight() + 2, radZColorB.getY());
        radZLabel.setPosition(radZField.getRight() + 2, radZField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }

}
