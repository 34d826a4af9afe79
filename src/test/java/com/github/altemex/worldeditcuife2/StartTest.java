/*
 * Writes a settings file with debug on, then starts the game once in a temporary directory and
 * checks its start-up behaviour. The checks cover the timing of the CUI handshake after joining a
 * world, the settings file as written and as read by a second JVM, reloading on a config change,
 * and the debug log. The settings file is shared by the tests, and the reload test edits it on
 * disk.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.logging.LogRecord;
import java.util.logging.Level;

import com.google.common.io.ByteStreams;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod as the host starts it: world join, the settings file, config changes and the log.
 */
class StartTest {
    @TempDir
    static File game;

    private static Path settings() {
        return new File(game, "config/worldeditcuife2.cfg").toPath();
    }

    @BeforeAll
    static void start() throws Exception {
        // Debug on from the first start, written by hand before the game starts.
        Files.createDirectories(settings().getParent());
        // Only the debug option is written here; the mod adds the rest of its defaults when it
        // saves.
        Files.write(settings(), "\"mod options\" {\n    B:debug=true\n}\n".getBytes(StandardCharsets.UTF_8));
        Main.launch(game);
        Main.run("player 0.5 64 0.5");
    }

    @Test
    void twentyTicksAfterJoiningTheClientAsksForTheCui() throws Exception {
        Main.run("join");
        // For twenty ticks after joining nothing is sent; the next tick sends the handshake once,
        // and the following 30 send nothing.
        assertEquals("", Main.run("tick 20"));
        assertEquals("sent WECUI v|3 to TOSERVER\n", Main.run("tick 1"));
        assertEquals("", Main.run("tick 30"));

        Main.run("singleplayer");
        Main.run("join");
        // In single player the same delay ends in the /we cui chat command instead.
        assertEquals("chat /we cui\n", Main.run("tick 21"));

        Main.run("server s|cuboid");
        LocalSession session = WorldEdit.getInstance().getSessionManager().findByName("Player");
        // After a CUI message, the editing mod's session for the player reports CUI support at
        // version 3.
        assertTrue(session.hasCUISupport());
        assertEquals(3, session.getCUIVersion());
    }

    @Test
    void settingsAreWrittenAndReadBackOnTheNextStart() throws Exception {
        String written = new String(Files.readAllBytes(settings()), StandardCharsets.UTF_8);
        assertTrue(written.contains("B:debug=true"), written);
        // The file also holds defaults that the hand-written file lacked.
        assertTrue(written.contains("I:polygon.grid.color=1358233600"), written);
        // Saves a changed HUD mode to the file for the next start to read.
        Main.run("key hudMode");

        // A second JVM on the same class path runs Main with the same game directory, so it can
        // only know the HUD mode from the saved file.
        Process next = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName(), game.getPath())
                .redirectErrorStream(true).start();
        // Closing the stream after the commands lets the process reach the end of its input.
        try (OutputStream in = next.getOutputStream()) {
            in.write("player 0.5 64 0.5\ntarget 3 64 0\nrender\n".getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(ByteStreams.toByteArray(next.getInputStream()), StandardCharsets.UTF_8);
        // Eyes at 0.5, 65.62, 0.5 and the block's centre at 3.5, 64.5, 0.5 give the square root of
        // about 10.25, shown as 3.2.
        assertTrue(out.contains("hud text \"Distance: 3.2\""), out);
    }

    @Test
    void aConfigChangeForTheModReloadsTheFile() throws Exception {
        String text = new String(Files.readAllBytes(settings()), StandardCharsets.UTF_8);
        Files.write(settings(), text.replace("D:grid.width=1.0", "D:grid.width=3.5").getBytes(StandardCharsets.UTF_8));

        // An event for another mod leaves the loaded width at 1.0.
        Main.run("config-changed othermod");
        assertEquals(1.0f, SelectionRenderer.getGridWidth());
        // Without another mod's id the file is read again, and the 3.5 takes effect.
        Main.run("config-changed");
        assertEquals(3.5f, SelectionRenderer.getGridWidth());
    }

    @Test
    void debugGoesToTheLogFileWithA24HourClock() throws Exception {
        Main.run("server s|polygon2d");
        String log = new String(Files.readAllBytes(new File(game, "logs/worldeditcuife2.log").toPath()), StandardCharsets.UTF_8);
        // With debug on, the server message appears in the mod's own log file.
        assertTrue(log.contains("[INFO] - Received CUI event from server: s|polygon2d"), log);

        LogRecord record = new LogRecord(Level.INFO, "late");
        Calendar time = Calendar.getInstance();
        time.set(2026, Calendar.DECEMBER, 17, 13, 5, 0);
        time.set(Calendar.MILLISECOND, 0);
        record.setMillis(time.getTimeInMillis());
        // The hour 13 shows as 13, on a 24-hour clock, with the day before the month and the
        // milliseconds included.
        assertEquals("17/12/2026 13:05:00.000 - [INFO] - late\n", ModLogger.getLogger().getHandlers()[0].getFormatter().format(record));
    }
}
