/*
 * Builds the chunk overlay settings panel: an enable checkbox and three rows, each a colour
 * picker, a width field and a label, read from and written back to SelectionRenderer's static
 * settings. Each listener stores its value and then calls CuiConfig.flushSettings, so every edit
 * is saved at once. layout stacks the rows under the title and checkbox. getHeight adds up the
 * same rows with 2-pixel gaps, so the two methods have to be changed together.
 */
package com.github.altemex.worldeditcuife2;

import java.util.Arrays;

public class ChunkOptionsPanel extends SubOptionsPanel {
    private TextLabel titleLabel;
    private Checkbox enableCheckbox;
    private GradientFrame chunkWidthField;
    private TextLabel chunkLabel;
    private ColorPickerWidget chunkColorPicker;
    private GradientFrame gridWidthField;
    private TextLabel gridLabel;
    private ColorPickerWidget gridColorPicker;
    private GradientFrame heightWidthField;
    private TextLabel heightLabel;
    private ColorPickerWidget heightColorPicker;

    /**
     * Static pixel width shared by all three width fields in every instance.
     */
    private static int fieldWidth = 30;

    public ChunkOptionsPanel(BaseOptionsPanel parent) {
        super(parent);
    }

    @Override
    protected void init() {
        titleLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk"));

        // The checkbox starts from the current SelectionRenderer.enabled flag, so reopening the
        // panel shows the saved state.
        enableCheckbox = new CheckboxWidget(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.enable"), SelectionRenderer.enabled);
        enableCheckbox.setListener((checkbox, checked) -> {
            SelectionRenderer.enabled = checked;
            // The flag is saved before the owning panel is closed. Closing revalidates that
            // panel's parent and hides it. The cast below holds because the constructor only
            // accepts a BaseOptionsPanel.
            CuiConfig.flushSettings();
            ((BaseOptionsPanel) parent).close();
        });
        enableCheckbox.setTooltip(new VanillaTooltip(Arrays.asList(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.enable.tooltip"))));

        chunkColorPicker = new ColorPickerWidget();
        chunkColorPicker.setColor(SelectionRenderer.getChunkColor());
        chunkColorPicker.setSize(30, 16);
        chunkColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setChunkColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        chunkWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        // Float.toString shows the stored width; for example, 2.0f appears as "2.0".
        chunkWidthField.setText(Float.toString(SelectionRenderer.getChunkWidth()));
        // Runs on every key press and re-reads the whole text. "1.5" stores 1.5. Text that
        // Float.parseFloat rejects, such as "" or ".", leaves width at its initial 0, and that 0
        // is stored and flushed.
        chunkWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setChunkWidth(width);
            CuiConfig.flushSettings();
        });
        chunkWidthField.setWidth(fieldWidth);
        chunkLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.chunk"));

        gridColorPicker = new ColorPickerWidget();
        gridColorPicker.setColor(SelectionRenderer.getGridColor());
        gridColorPicker.setSize(30, 16);
        gridColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setGridColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        gridWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        gridWidthField.setText(Float.toString(SelectionRenderer.getGridWidth()));
        // Same parsing rule as the chunk width, so an empty or rejected grid width is stored as 0.
        gridWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setGridWidth(width);
            CuiConfig.flushSettings();
        });
        gridWidthField.setWidth(fieldWidth);
        gridLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.grid"));

        heightColorPicker = new ColorPickerWidget();
        heightColorPicker.setColor(SelectionRenderer.getHeightColor());
        heightColorPicker.setSize(30, 16);
        heightColorPicker.setListener((colorPicker) -> {
            SelectionRenderer.setHeightColor(colorPicker.getColor());
            CuiConfig.flushSettings();
        });

        heightWidthField = new GradientFrame(new TextField.DecimalCharacterFilter());
        heightWidthField.setText(Float.toString(SelectionRenderer.getHeightWidth()));
        // Same fallback to 0 for the height width.
        heightWidthField.setKeyTypedListener((textField, typedChar, keyCode) -> {
            float width = 0;
            try {
                width = Float.parseFloat(textField.getText());
            } catch (NumberFormatException e) {
            }
            SelectionRenderer.setHeightWidth(width);
            CuiConfig.flushSettings();
        });
        heightWidthField.setWidth(fieldWidth);
        heightLabel = new TextLabel(I18nHelper.translate("worldeditcuife2", "gui.options.chunk.height"));

        add(titleLabel, enableCheckbox, chunkColorPicker, chunkWidthField, chunkLabel,
                gridColorPicker, gridWidthField, gridLabel, heightColorPicker, heightWidthField, heightLabel);
    }

    @Override
    public int getHeight() {
        // Must match layout's stacking: a top margin, the title, the checkbox and three 16-pixel
        // rows, each followed by 2 pixels. With a 10-pixel title and a 20-pixel checkbox this
        // gives 10 + 20 + 3 × 16 + 6 × 2 = 90.
        return 2 + titleLabel.getHeight() + 2
                + enableCheckbox.getHeight() + 2
                + chunkColorPicker.getHeight() + 2
                + gridColorPicker.getHeight() + 2
                + heightColorPicker.getHeight() + 2;
    }

    @Override
    public void layout() {
        // Height comes from getHeight and width is fixed at 200, so the panel's size does not
        // depend on its parent.
        setHeight(getHeight());
        setWidth(200);

        // The title sits at x 0, while every row below it is indented 5 pixels.
        titleLabel.setPosition(0, 2);

        enableCheckbox.setPosition(5, titleLabel.getBottom() + 2);

        chunkColorPicker.setPosition(5, enableCheckbox.getBottom() + 2);
        // Each row chains left to right with 2-pixel gaps. The 30-wide picker at x 5 ends at 35,
        // the field at 37 ends at 67, and the label starts at 69, shifted 2 pixels down.
        chunkWidthField.setPosition(chunkColorPicker.getRight() + 2, chunkColorPicker.getY());
        chunkLabel.setPosition(chunkWidthField.getRight() + 2, chunkWidthField.getY() + 2);

        // Rows stack below the previous width field, but getHeight counts picker heights, so the
        // two agree only while a field is no taller than its 16-pixel picker.
        gridColorPicker.setPosition(5, chunkWidthField.getBottom() + 2);
        gridWidthField.setPosition(gridColorPicker.getRight() + 2, gridColorPicker.getY());
        gridLabel.setPosition(gridWidthField.getRight() + 2, gridWidthField.getY() + 2);

        heightColorPicker.setPosition(5, gridWidthField.getBottom() + 2);
        heightWidthField.setPosition(heightColorPicker.getRight() + 2, heightColorPicker.getY());
        heightLabel.setPosition(heightWidthField.getRight() + 2, heightWidthField.getY() + 2);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
