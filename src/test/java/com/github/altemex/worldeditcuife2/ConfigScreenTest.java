/*
 * Drives the config screen through Main.run text commands (screen, scroll, click, type, esc) and
 * through Keyboard events fed straight to the open screen. It then checks the drawing log that
 * screen returns, the static CuiConfig2 values, and the config file. The game is launched once for
 * the class in a temporary directory. Each test opens a new ConfigScreen with no parent, while
 * CuiConfig2 and the config file keep whatever earlier tests saved.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

/**
 * The config screen as the open-config key binding opens it, played with the host's mouse and keys. The list of
 * option panels sits at 212,40 to 422,215; in it the CUI checkbox is at 217,84 and the cuboid panel's first row
 * at y 115: two colour pickers at x 217 and 249, then the width field at 281.
 */
class ConfigScreenTest {
    @TempDir
    static File gameDir;
    private static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        mc = Main.launch(gameDir);
    }

    @BeforeEach
    void open() {
        mc.func_147108_a(new ConfigScreen(null));
    }

    /**
     * Tab and Backspace are sent this way rather than through the type command.
     */
    private static void key(int keyCode, char character) throws Exception {
        Keyboard.setEvent(keyCode, character);
        mc.field_71462_r.func_146282_l();
    }

    /**
     * A new Configuration on each call, so every check reads the values the screen wrote to the
     * file.
     */
    private static Configuration configFile() {
        return new Configuration(new File(gameDir, "config/worldeditcuife2.cfg"), CuiConfig.CONFIG_VERSION);
    }

    @Test
    void titleOnTopAndOptionPanelsStackedFiveApartBelowIt() throws Exception {
        String screen = Main.run("screen");
        assertTrue(screen.contains("texture worldeditcuife2:textures/gui/logo.png at 5,5 to 35,35"));
        assertTrue(screen.contains("text \"Selection Overlay\" at 162,12"));
        // Panel titles 2 pixels into each panel: general 24 high, CUI 26 high, each followed by 5.
        assertTrue(screen.contains("text \"General\" at 212,44"));
        // 73 = 44 + 24 + 5 and 104 = 73 + 26 + 5, the General and CUI panel heights plus the gap.
        assertTrue(screen.contains("text \"Server selections\" at 212,73"));
        assertTrue(screen.contains("text \"Cuboid\" at 212,104"));
        // The scroll bar on the list's right edge, under the title's right edge.
        assertTrue(screen.contains("rect 416,40 to 422,215"));
    }

    @Test
    void wheelOverTheListMovesItAndStopsAtItsEnd() throws Exception {
        // One notch down moves the list up 20 pixels, so Server selections goes from 73 to 53.
        Main.run("scroll 300 100 -120");
        String scrolled = Main.run("screen");
        assertTrue(scrolled.contains("text \"Server selections\" at 212,53"));
        // General, now at 24, lies above the list's top edge at 40 and is not drawn.
        assertFalse(scrolled.contains("\"General\""));

        // Forty more notches are more than the list can scroll, so the offset stops at its
        // maximum.
        for (int i = 0; i < 40; i++) {
            Main.run("scroll 300 100 -120");
        }
        String end = Main.run("screen");
        // The chunk panel's last row ends on the list's bottom edge.
        assertTrue(end.contains("text \"Height\" at 281,201"));
        Main.run("scroll 300 100 -120");
        assertEquals(end, Main.run("screen"));
        // A notch up with the mouse at x 100, left of the list at 212, is ignored, so the wheel
        // only counts over the list.
        Main.run("scroll 100 100 120");
        assertEquals(end, Main.run("screen"));
    }

    @Test
    void everyTextOfTheListIsTranslated() throws Exception {
        StringBuilder seen = new StringBuilder(Main.run("screen"));
        for (int i = 0; i < 20; i++) {
            Main.run("scroll 300 100 -120");
            seen.append(Main.run("screen"));
        }
        // A text still starting with the worldeditcuife2. key prefix is a translation key drawn as
        // it is; the message prints everything seen.
        assertFalse(seen.toString().contains("\"worldeditcuife2."), seen.toString());
    }

    @Test
    void clickFocusesTheClickedWidgetAndUnfocusesTheOthers() throws Exception {
        // 290,122 lies inside the width field at 281 on the row at 115.
        Main.run("click 290 122");
        String field = Main.run("screen");
        // A focused field draws its text followed by the cursor _, at 285,119.
        assertTrue(field.matches("(?s).*text \"[0-9.]*_\" at 285,119.*"));

        // 220,120 hits the first colour picker at 217, which takes the focus, so no field shows
        // the cursor.
        Main.run("click 220 120");
        String picker = Main.run("screen");
        assertFalse(picker.contains("_\""));
        // The picker's sliders open beside it.
        assertTrue(picker.contains("texture minecraft:textures/gui/widgets.png at 249,115 to 369,135"));

        // A click at 100,200, outside the list, unfocuses the picker and closes its sliders.
        Main.run("click 100 200");
        assertFalse(Main.run("screen").contains("at 249,115 to 369,135"));
    }

    @Test
    void tabMovesTheFocusToTheNextFocusableWidget() throws Exception {
        Main.run("click 290 122");
        key(Keyboard.KEY_TAB, '\t');

        // From the first row's width field to the second row's first colour picker.
        String screen = Main.run("screen");
        assertFalse(screen.contains("_\""));
        // The sliders now open at y 133, 18 below the first row's 115, which shows the second
        // row's picker has the focus.
        assertTrue(screen.contains("texture minecraft:textures/gui/widgets.png at 249,133 to 369,153"));
    }

    @Test
    void escapeReturnsToTheParentScreen() throws Exception {
        GuiScreen parent = new GuiScreen() {
        };
        mc.func_147108_a(new ConfigScreen(parent));

        // esc reports that a screen opened, and that screen must be the parent itself.
        assertTrue(Main.run("esc").contains("screen opened"));
        assertSame(parent, mc.field_71462_r);
    }

    @Test
    void cuiCheckboxSwitchesTheCuiAndSavesIt() throws Exception {
        // Each click toggles the setting, so after two clicks it is back where it started,
        // whichever value that was.
        boolean before = CuiConfig2.enabled;
        String first = Main.run("click 220 88");
        String second = Main.run("click 220 88");

        assertEquals(before, CuiConfig2.enabled);
        // The default passed to get is the opposite value, so the check fails if the key was never
        // written.
        assertEquals(before, configFile().get("cui renderer", "enable", !before).getBoolean());
        // Only switching on talks to the server: the handshake, then the request for the selection.
        String on = before ? second : first;
        assertTrue(on.contains("sent WECUI v|3"), on);
        assertTrue(on.contains("chat /we cui"), on);
        String off = before ? first : second;
        assertFalse(off.contains("sent"), off);
        // A third click leaves the setting flipped, and the file must hold the new value.
        Main.run("click 220 88");
        assertEquals(!before, configFile().get("cui renderer", "enable", before).getBoolean());
    }

    @Test
    void widthFieldTakesTheTypedNumber() throws Exception {
        Main.run("click 290 122");
        // Eight backspaces are expected to empty the field whatever width was stored before.
        for (int i = 0; i < 8; i++) {
            key(Keyboard.KEY_BACK, '\b');
        }
        // The x is refused, so the field reads 2.5.
        Main.run("type 2x.5");

        assertEquals(2.5F, CuiConfig2.getCuboidFirstWidth());
        assertEquals(2.5, configFile().get("cui cuboid renderer", "cuboid.first.width", 0.0).getDouble());

        // 2.5 has three characters, so three backspaces empty the field; typing . alone then reads
        // as 0.0.
        for (int i = 0; i < 3; i++) {
            key(Keyboard.KEY_BACK, '\b');
        }
        Main.run("type .");
        assertEquals(0.0F, CuiConfig2.getCuboidFirstWidth());
    }

    @Test
    void colourPickedWithThePickersSlidersReachesItsSetting() throws Exception {
        Color before = CuiConfig2.getCuboidFirstMainColor();
        // Focuses the first row's main colour picker, which opens its sliders.
        Main.run("click 220 120");
        // The red slider spans 249 to 369: its middle is 128 of 255.
        Main.run("click 309 125");

        // Only red changes; green, blue and alpha keep their earlier values.
        Color picked = new Color(128, before.getGreen(), before.getBlue(), before.getAlpha());
        assertEquals(picked, CuiConfig2.getCuboidFirstMainColor());
        // The file stores the colour as the packed ARGB int that getRGB returns.
        assertEquals(picked.getRGB(), configFile().get("cui cuboid renderer", "cuboid.first.main.color", 0).getInt());
    }

    @Test
    void hoveredCheckboxShowsItsTooltip() {
        // Cleared so that only the frame drawn next is searched.
        Gui.drawn.clear();
        // Draws one frame with the mouse at 220,60, inside the General panel, which runs from y 42
        // to 66.
        mc.field_71462_r.func_73863_a(220, 60, 1.0F);

        String tooltip = I18nHelper.translate("worldeditcuife2", "gui.options.general.enable.tooltip");
        // The tooltip text is drawn at 232,48: 12 right of the mouse and 12 above it.
        assertTrue(Gui.drawn.stream().anyMatch(d -> d.toString().equals("text \"" + tooltip + "\" at 232,48 colour ffffffff")));
    }
}
