/*
 * Starts the game once in a temporary directory with the player at -40.5, 70, 20.5. It then checks
 * the key bindings, the chunk overlay and the distance HUD against the text that Main.run returns
 * for each command. Modes and switches live in static fields of CuiConfig2, DistanceHud and
 * SelectionRenderer that every test shares, so each test sets the modes it relies on before it
 * presses keys or renders.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The key bindings, the chunk overlay and the distance HUD of the started mod.
 */
class KeysTest {
    /**
     * Static, so one game directory serves the whole class, and the config file that saved() reads
     * sits inside it.
     */
    @TempDir
    static File game;

    @BeforeAll
    static void start() throws Exception {
        Main.launch(game);
        Main.run("player -40.5 70 20.5");
    }

    /** The saved settings, as the next start reads them. */
    private static Configuration saved() {
        // A new Configuration reads the file as it is on disk, so the values seen come from what
        // the mod saved; the defaults passed to get() differ from the expected values, so a
        // missing key fails.
        return new Configuration(new File(game, "config/worldeditcuife2.cfg"), "1.0");
    }

    @Test
    void eachBindingActsAndIsConfirmed() throws Exception {
        assertEquals("sound minecraft:ui.button.click\n", Main.run("key cycleSelection"));
        assertFalse(CuiConfig2.enabled);
        assertFalse(saved().get("Cui renderer", "enable", true).getBoolean());
        // The second press turns the CUI back on: the handshake goes to the server and the /we cui
        // command to chat, both before the click sound.
        assertEquals("sent WECUI v|3 to TOSERVER\nchat /we cui\nsound minecraft:ui.button.click\n", Main.run("key cycleSelection"));
        assertTrue(CuiConfig2.enabled);

        assertEquals("sound minecraft:ui.button.click\n", Main.run("key hudMode"));
        assertEquals(DistanceHud.DistanceRenderMode.TARGET, DistanceHud.mode);
        // TARGET is stored as 1.
        assertEquals(1, saved().get("Distance renderer", "mode", 0).getInt());

        assertEquals("sound minecraft:ui.button.click\n", Main.run("key toggleRenderer"));
        assertFalse(SelectionRenderer.enabled);
        assertFalse(saved().get("Chunk renderer", "enable", true).getBoolean());
        // Pressed again so the renderer stays on for the other tests.
        Main.run("key toggleRenderer");

        assertEquals("sound minecraft:ui.button.click\n", Main.run("key renderMode"));
        assertEquals(SelectionRenderer.RenderMode.SURROUND, SelectionRenderer.mode);

        assertEquals("screen opened ConfigScreen\n", Main.run("key openConfig"));
        // Closes the config screen again, so it is not left open.
        Main.run("esc");
    }

    @Test
    void chunkOverlayDrawsTheModesBordersGridAndHeights() throws Exception {
        // Forced to OFF so that the single press below lands on SURROUND, whatever an earlier test
        // left.
        SelectionRenderer.mode = SelectionRenderer.RenderMode.OFF;
        Main.run("key renderMode");
        // Chunk (-3, 1) spans x -48 to -32 and z 16 to 32, so the ring around it spans x -64 to
        // -16 and z 0 to 48, from y 0 to 256.
        String surround = Main.run("render");
        // The 16 vertical lines of the 3 x 3 chunks around the player's chunk (-3, 1).
        assertEquals("draw LINE_STRIP POSITION_COLOR 64 vertices (-64.00, 0.00, 0.00) to (-16.00, 256.00, 48.00) colour 255,0,0,128 width 1.0\n", surround);

        Main.run("key renderMode");
        // The next mode repeats the same borders and adds two strips limited to the player's own
        // chunk, a yellow one and a blue one.
        String[] complete = Main.run("render").split("\n");
        assertEquals(3, complete.length);
        assertEquals(surround.trim(), complete[0]);
        assertTrue(complete[1].startsWith("draw LINE_STRIP POSITION_COLOR 1015 vertices (-48.00, 0.00, 16.00) to (-32.00, 256.00, 32.00) colour 255,255,0,128"));
        assertTrue(complete[2].startsWith("draw LINE_STRIP POSITION_COLOR 135 vertices (-48.00, 0.00, 16.00) to (-32.00, 256.00, 32.00) colour 64,64,255,128"));

        // A third press reaches a mode that draws nothing.
        Main.run("key renderMode");
        assertEquals("", Main.run("render"));
    }

    @Test
    void hudShowsTheDistanceToTheTargetedBlockOnlyInTargetMode() throws Exception {
        // With no block targeted, TARGET mode draws no text.
        Minecraft.func_71410_x().field_71476_x = null;
        DistanceHud.mode = DistanceHud.DistanceRenderMode.TARGET;
        assertEquals("", Main.run("render"));

        // Eyes at -40.5, 71.62, 20.5; the block's centre at -37.5, 67.5, 24.5.
        Main.run("target -38 67 24");
        // The offsets dx 3, dy -4.12 and dz 4 give the square root of about 41.97, about 6.48,
        // shown as 6.5.
        assertEquals("hud text \"Distance: 6.5\" at 2,2 colour 00ffffff\n", Main.run("render"));

        // Switching the HUD off hides the text even in TARGET mode; it is switched back on so that
        // OFF mode can be checked on its own.
        DistanceHud.enabled = false;
        assertEquals("", Main.run("render"));
        DistanceHud.enabled = true;
        DistanceHud.mode = DistanceHud.DistanceRenderMode.OFF;
        assertEquals("", Main.run("render"));
    }
}
