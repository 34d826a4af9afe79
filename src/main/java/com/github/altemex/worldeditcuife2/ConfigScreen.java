/*
 * Builds the settings screen: a root panel holds a content panel, which holds the title header and
 * the main options panel. Layout callbacks make the content fill the root, set the header 5 pixels
 * in from the top and sides, and place a 210-wide options panel under it, right-aligned. Escape
 * closes the screen.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.input.Keyboard;

public class ConfigScreen extends BaseScreen {
    private LayoutPanel contentPanel;
    private TitlePanel titlePanel;
    private MainOptionsPanel optionsPanel;

    public ConfigScreen(GuiScreen parent) {
        super(parent);
    }

    @Override
    protected void initGui() {
        LayoutPanel rootContainer = new BasePanel();
        // The root is created as a BasePanel and cast to RootWidget for setRoot.
        setRoot((RootWidget) rootContainer);

        contentPanel = new BasePanel();
        rootContainer.add(contentPanel);

        titlePanel = new TitlePanel(contentPanel);
        optionsPanel = new MainOptionsPanel(contentPanel);
        contentPanel.add(titlePanel, optionsPanel);

        rootContainer.setLayout((container) -> {
            layoutContent(container, rootContainer);
        });

        contentPanel.setLayout((container) -> {
            layoutOptions(container);
        });

        titlePanel.setOnRevalidate((container) -> {
            titlePanel.layout();
        });

        optionsPanel.setOnRevalidate((container) -> {
            optionsPanel.layout();
        });
    }

    private void layoutContent(WidgetContainer container, WidgetContainer rootContainer) {
        contentPanel.setBounds(rootContainer.getX(), rootContainer.getY(), rootContainer.getWidth(), rootContainer.getHeight());
    }

    private void layoutOptions(WidgetContainer container) {
        titlePanel.setPosition(5, 5);
        titlePanel.setWidth(contentPanel.getWidth() - 10);

        // Leaves 5 pixels under the title and 25 at the bottom. A content bottom of 240 and a
        // title bottom of 30 give 240 - 30 - 5 - 25 = 180.
        optionsPanel.setSize(210, contentPanel.getBottom() - titlePanel.getBottom() - 5 - 25);
        // Uses the width set just above, so both panels end at the same right edge.
        optionsPanel.setPosition(titlePanel.getRight() - optionsPanel.getWidth(), titlePanel.getBottom() + 5);
    }

    @Override
    public void onClose() {
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Escape closes the screen and returns, so the base handler never sees that key.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            close();
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }
}
