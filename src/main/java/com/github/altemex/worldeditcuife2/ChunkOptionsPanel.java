package com.github.altemex.worldeditcuife2;

import java.util.Arrays;

/**
 * Options for the chunk overlay: an enable switch and three rows, each a color and a line width
 * with a label.
 */
public class ChunkOptionsPanel extends SubOptionsPanel {
    private TextLabel titleLabel;
    private Checkbox enableCheckbox;
    private GradientFrame firstWidthField;
    private TextLabel chunkLabel;
    private ColorPickerWidget firstColorPicker;
    private GradientFrame secondWidthField;
    private TextLabel gridLabel;
    private ColorPickerWidget secondColorPicker;
    private GradientFrame thirdWidthField;
    private TextLabel heightLabel;
    private ColorPickerWidget thirdColorPicker;

    private static int fieldWidth = 30;

    public ChunkOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk"));

        // The checkbox state is read from SelectionRenderer.enabled once, when the panel is built.
        enableCheckbox = new CheckboxWidget(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.enable"), SelectionRenderer.enabled);
        // Each change is written and flushed at once, then the parent panel is closed.
        enableCheckbox.setListener((checkbox, checked) -> {
            SelectionRenderer.enabled = checked;
            CuiConfig.flushSettings();
            ((BaseOptionsPanel) parent).close();
        });
        enableCheckbox.setTooltip(new VanillaTooltip(Arrays.asList(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.enable.tooltip"))));

        firstColorPicker = new ColorPickerWidget();
        firstColorPicker.setColor(SelectionRenderer.getFirstColor());
        firstColorPicker.setSize(30, 16);
        // Each color change is flushed straight away; there is no separate save step.
        firstColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setFirstColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        firstWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        firstWidthField.setText(Float.toString(SelectionRenderer.getFirstWidth()));
        // Runs on every key typed, so each partial entry is applied and flushed.
        firstWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            // Text that does not parse, such as an empty field or a lone ".", sets the width to 0.
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setFirstWidth(width);
            CuiConfig.flushSettings();
        });
        // All three width fields share fieldWidth of 30, the same width as the color pickers.
        firstWidthField.setWidth(fieldWidth);
        chunkLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.chunk"));

        secondColorPicker = new ColorPickerWidget();
        secondColorPicker.setColor(SelectionRenderer.getSecondColor());
        secondColorPicker.setSize(30, 16);
        secondColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setSecondColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        // Same parse rule as the first field: text that does not parse is stored as 0.
        secondWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        secondWidthField.setText(Float.toString(SelectionRenderer.getSecondWidth()));
        secondWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setSecondWidth(width);
            CuiConfig.flushSettings();
        });
        secondWidthField.setWidth(fieldWidth);
        gridLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.grid"));

        thirdColorPicker = new ColorPickerWidget();
        thirdColorPicker.setColor(SelectionRenderer.getThirdColor());
        thirdColorPicker.setSize(30, 16);
        thirdColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setThirdColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        // Same parse rule again; this one feeds the third width.
        thirdWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        thirdWidthField.setText(Float.toString(SelectionRenderer.getThirdWidth()));
        thirdWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setThirdWidth(width);
            CuiConfig.flushSettings();
        });
        thirdWidthField.setWidth(fieldWidth);
        heightLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.height"));

        add(titleLabel, enableCheckbox, firstColorPicker, firstWidthField, chunkLabel,
                secondColorPicker, secondWidthField, gridLabel, thirdColorPicker, thirdWidthField, heightLabel);
    }

    @Override
    public int getHeight() {
        // Each row is counted by its 16-high picker with a gap of 2, so this totals title height +
        // checkbox height + 60.
        return 2 + titleLabel.getHeight() + 2
                + enableCheckbox.getHeight() + 2
                + firstColorPicker.getHeight() + 2
                + secondColorPicker.getHeight() + 2
                + thirdColorPicker.getHeight() + 2;
    }

    /**
     * The height is set from getHeight() before placing, so the stored height matches the rows
     * below.
     */
    @Override
    public void layout() {
        setHeight(getHeight());
        setWidth(200);

        titleLabel.setPosition(0, 2);

        enableCheckbox.setPosition(5, titleLabel.getBottom() + 2);

        firstColorPicker.setPosition(5, enableCheckbox.getBottom() + 2);
        firstWidthField.setPosition(firstColorPicker.getRight() + 2, firstColorPicker.getY());
        // The label is lowered by 2 to line up its text with the 16-high field.
        chunkLabel.setPosition(firstWidthField.getRight() + 2, firstWidthField.getY() + 2);

        // The next row starts below the width field, not the picker, so a taller field pushes the
        // rows down.
        secondColorPicker.setPosition(5, firstWidthField.getBottom() + 2);
        secondWidthField.setPosition(secondColorPicker.getRight() + 2, secondColorPicker.getY());
        gridLabel.setPosition(secondWidthField.getRight() + 2, secondWidthField.getY() + 2);

        thirdColorPicker.setPosition(5, secondWidthField.getBottom() + 2);
        thirdWidthField.setPosition(thirdColorPicker.getRight() + 2, thirdColorPicker.getY());
        heightLabel.setPosition(thirdWidthField.getRight() + 2, thirdWidthField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
