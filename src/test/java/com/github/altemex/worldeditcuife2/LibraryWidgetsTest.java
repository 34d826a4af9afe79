/*
 * Checks the library's widgets in a launched game. Each test puts its widgets on a WidgetScreen
 * and shows it as the current screen, then clicks through Main.run("click x y") and reads what was
 * drawn, one line per drawn item, from Main.run("screen"). textAt turns a drawn text's position
 * into the point to click, so clicks follow the layout rather than fixed numbers. The slider drag
 * feeds raw mouse events to the screen instead, and the URL loaders are checked against files
 * written to the temporary directory.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Mouse;

/**
 * The library's widgets as a caller uses them: on a screen of their own, driven by the host's mouse.
 */
class LibraryWidgetsTest {
    /**
     * Used both as the game directory and as the place for the files that the URL loaders read.
     */
    @TempDir
    static Path dir;

    /** A screen showing the given widgets on a root panel. */
    static class WidgetScreen extends BaseScreen {
        /**
         * Kept so that initGui can put them on each new root panel.
         */
        private final Widget[] widgets;

        WidgetScreen(Widget... widgets) {
            super(null);
            this.widgets = widgets;
        }

        @Override
        protected void initGui() {
            // initGui runs when the host shows the screen, so the panel is built then, with the
            // widgets at the positions set before open().
            BasePanel root = new BasePanel();
            root.add(widgets);
            setRoot(root);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        Main.launch(dir.toFile());
    }

    private static void open(Widget... widgets) {
        // Replaces whatever screen was open, so each open() starts from a new screen holding just
        // these widgets.
        Minecraft.func_71410_x().func_147108_a(new WidgetScreen(widgets));
    }

    /** Middle of the first text drawn as given, as "x y". */
    private static String textAt(String screen, String text) {
        for (String line : screen.split("\n")) {
            if (line.startsWith("text \"" + text + "\" at ")) {
                // The rest of the line starts with "x,y", so splitting on a comma or a space
                // leaves x and y as the first two parts.
                String[] at = line.substring(("text \"" + text + "\" at ").length()).split("[, ]");
                // Adds half the text's width, at 3 pixels a character, and half a line's height, 4
                // pixels; Beta drawn at 19,47 gives 31 51.
                return (Integer.parseInt(at[0]) + text.length() * 3) + " " + (Integer.parseInt(at[1]) + 4);
            }
        }
        // Fails with the whole screen dump, so the report shows what was drawn instead.
        throw new AssertionError(text + " not drawn in\n" + screen);
    }

    private static OptionSelector.SelectableOption<String> option(String label) {
        // Each call makes a new lambda object, and lambdas compare by identity, so the assertions
        // on heard and getSelected check the very option object that was picked.
        return () -> label;
    }

    @Test
    void dropdownOpensOnAClickAndSelectsTheClickedOption() throws Exception {
        List<OptionSelector.SelectableOption<String>> options = Arrays.asList(option("Alpha"), option("Beta"), option("Gamma"));
        List<OptionSelector.SelectableOption<String>> heard = new ArrayList<>();
        // Records every option passed to the listener, in order.
        OptionsListWidget<OptionSelector.SelectableOption<String>> dropdown = new OptionsListWidget<>(options, (selector, picked) -> heard.add(picked));
        dropdown.setPosition(10, 10);
        open(dropdown);
        assertFalse(Main.run("screen").contains("\"Gamma\""));

        // A click inside the closed widget opens the list.
        Main.run("click 100 20");
        String open = Main.run("screen");
        // The list opens under the widget, one 14-pixel row an option.
        assertEquals("31 51", textAt(open, "Beta"));
        Main.run("click " + textAt(open, "Beta"));

        // One click gave exactly one call, with the option object itself.
        assertEquals(Arrays.asList(options.get(1)), heard);
        assertEquals(options.get(1), dropdown.getSelected());
        String closed = Main.run("screen");
        // Picking closes the list, and the widget then shows the picked label.
        assertFalse(closed.contains("\"Gamma\""));
        assertTrue(closed.contains("text \"Beta\""));

        // Opened low on the screen, the list still shows all its rows.
        OptionsListWidget<OptionSelector.SelectableOption<String>> low = new OptionsListWidget<>(
                Arrays.asList(option("Alpha"), option("Beta"), option("Iota"), option("Zeta")), (selector, picked) -> { });
        // Placed near the bottom, the third and fourth rows still fall below the widget, 14 apart,
        // at 171 and 185; as in the first list, the first row sits 23 below the widget's top.
        low.setPosition(40, 120);
        open(low);
        Main.run("click 130 130");
        String lowOpen = Main.run("screen");
        assertTrue(lowOpen.contains("text \"Iota\" at 49,171"));
        assertTrue(lowOpen.contains("text \"Zeta\" at 49,185"));
    }

    @Test
    void slidersTakeTheirValueFromTheClickedOrDraggedPlace() throws Exception {
        List<Object> moved = new ArrayList<>();
        // Whole values from 0 to 10, starting at 0.
        IntSlider intSlider = new IntSlider(0, 10, slider -> "int", 0);
        intSlider.setListener(slider -> moved.add(slider.getValue()));
        intSlider.setPosition(0, 50);
        FloatSlider floatSlider = new FloatSlider(slider -> "float", 0.0F);
        floatSlider.setListener(slider -> moved.add(slider.getValue()));
        floatSlider.setPosition(100, 100);
        open(intSlider, floatSlider);

        // 50 of the 150-pixel track: a third, rounded to the nearest whole value.
        Main.run("click 50 60");
        // The click lands 30 pixels into the float slider's track at x 100, which gives 30/150 =
        // 0.2.
        Main.run("click 130 110");

        // One value per click, in click order.
        assertEquals(Arrays.<Object>asList(3, 0.2F), moved);
        assertEquals(3, intSlider.getValue());

        // Pressed on the track and dragged past its end; the host's y counts from the bottom.
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        // Pressed at x 15 on the int slider: 15/150 of 10 gives 1.
        Mouse.setEvent(15, 179, 0, true, 0);
        screen.func_146274_d();
        // Moved to x 200, past the track's end, so the value stops at 10.
        Mouse.setEvent(200, 179, -1, false, 0);
        screen.func_146274_d();
        Mouse.setEvent(200, 179, 0, false, 0);
        screen.func_146274_d();
        // The release after the drag adds no further value.
        assertEquals(Arrays.<Object>asList(3, 0.2F, 1, 10), moved);
    }

    @Test
    void highlightLabelIsFocusedByAClickOnIt() throws Exception {
        HighlightLabel label = new HighlightLabel("Pick me");
        label.setPosition(20, 20);
        open(label);

        // The click falls inside the label, which then draws its text in 0022aaff; a click
        // elsewhere turns it back to 00ffffff.
        Main.run("click 30 25");
        assertTrue(Main.run("screen").contains("text \"Pick me\" at 20,22 colour 0022aaff"));
        Main.run("click 300 200");
        assertTrue(Main.run("screen").contains("text \"Pick me\" at 20,22 colour 00ffffff"));
    }

    @Test
    void texturedButtonDrawsItsTexture() throws Exception {
        TexturedButton button = new TexturedButton("worldeditcuife2", "textures/gui/logo.png", 16, 16);
        button.setPosition(300, 10);
        open(button);

        // The texture covers the button's 16 by 16 box from its position.
        assertTrue(Main.run("screen").contains("texture worldeditcuife2:textures/gui/logo.png at 300,10 to 316,26"));
    }

    @Test
    void urlTextAndTextureLoadFromAFileUrl() throws Exception {
        File text = dir.resolve("news.txt").toFile();
        Files.write(text.toPath(), "first\nsecond".getBytes(StandardCharsets.UTF_8));
        File image = dir.resolve("picture.png").toFile();
        // A blank 3 by 2 image, so the uploaded width can be told apart from the height.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", image);

        UrlText urlText = new UrlText(text.toURI().toString());
        UrlTexture urlTexture = new UrlTexture(image.toURI().toString());
        // Waits for both loads, polling up to 200 times 10 ms apart until the text is filled and a
        // texture is bound, and calls bind each round.
        for (int i = 0; i < 200 && (urlText.getText().isEmpty() || GlStateManager.boundTexture == 0); i++) {
            Thread.sleep(10);
            urlTexture.bind();
        }

        // Each line read comes back with a newline after it, the last one included.
        assertEquals("first\nsecond\n", urlText.getText());
        // The bound texture is the one uploaded from the 3-pixel-wide file.
        assertEquals(3, TextureUtil.uploaded.get(GlStateManager.boundTexture).getWidth());
    }
}
