/*
 * Holds static on/off and mode state for one shared ChunkBorderRenderer and draws it from
 * render(partialTicks). Each colour or width setter updates a cached static copy and the
 * renderer's visible style, then calls CuiConfig.flushSettings, and the getters answer from the
 * cache. render returns early when disabled or when mode is OFF. SURROUND turns on only chunk
 * visibility, while COMPLETE also turns on grid and height visibility, before drawing from an
 * interpolated view position.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import net.minecraft.client.Minecraft;

public class SelectionRenderer
{
    public enum RenderMode
    {
        /**
         * Each display name is translated once, when the enum initialises, and stored in name.
         */
        OFF(I18nHelper.translate("Chunk.renderer.mode.off")),
        SURROUND(I18nHelper.translate("Chunk.renderer.mode.surround")),
        COMPLETE(I18nHelper.translate("Chunk.renderer.mode.complete"));

        private String name;

        RenderMode(String name)
        {
            this.name = name;
        }

        public static RenderMode next()
        {
            // Advances the shared static mode and returns it, wrapping after the last constant:
            // OFF to SURROUND, SURROUND to COMPLETE, COMPLETE back to OFF. mode must already be
            // non-null, because mode.ordinal() is read first.
            return mode = mode.ordinal() < values().length - 1 ? values()[mode.ordinal() + 1] : values()[0];
        }

        public String getName()
        {
            return this.name;
        }
    }

    public static boolean enabled = false;
    /**
     * Not initialised here; it starts null and is assigned from outside or by next().
     */
    public static RenderMode mode;
    private static ChunkBorderRenderer renderer = new ChunkBorderRenderer();

    /**
     * Static initialisers run in textual order, so renderer exists before these caches are seeded
     * from its default visible styles.
     */
    private static Color chunkColor = renderer.getChunkColor().getVisible().getColor();
    private static float chunkWidth = renderer.getChunkColor().getVisible().getWidth();

    private static Color gridColor = renderer.getGridColor().getVisible().getColor();
    private static float gridWidth = renderer.getGridColor().getVisible().getWidth();

    private static Color heightColor = renderer.getHeightColor().getVisible().getColor();
    private static float heightWidth = renderer.getHeightColor().getVisible().getWidth();

    /**
     * Flips the flag, calls CuiConfig.flushSettings with the new value in place, and returns that
     * new value.
     */
    public static boolean toggleEnabled()
    {
        enabled = !enabled;
        CuiConfig.flushSettings();
        return enabled;
    }

    /**
     * The cache and the renderer's style are updated together so that getChunkColor matches what
     * is drawn.
     */
    public static void setChunkColor(Color c)
    {
        chunkColor = c;
        renderer.getChunkColor().getVisible().setColor(c);
        CuiConfig.flushSettings();
    }

    public static Color getChunkColor()
    {
        return chunkColor;
    }

    public static void setChunkWidth(float w)
    {
        chunkWidth = w;
        renderer.getChunkColor().getVisible().setWidth(w);
        CuiConfig.flushSettings();
    }

    public static float getChunkWidth()
    {
        return chunkWidth;
    }

    public static void setGridColor(Color c)
    {
        gridColor = c;
        renderer.getGridColor().getVisible().setColor(c);
        CuiConfig.flushSettings();
    }

    public static Color getGridColor()
    {
        return gridColor;
    }

    public static void setGridWidth(float w)
    {
        gridWidth = w;
        renderer.getGridColor().getVisible().setWidth(w);
        CuiConfig.flushSettings();
    }

    public static float getGridWidth()
    {
        return gridWidth;
    }

    public static void setHeightColor(Color c)
    {
        heightColor = c;
        renderer.getHeightColor().getVisible().setColor(c);
        CuiConfig.flushSettings();
    }

    public static Color getHeightColor()
    {
        return heightColor;
    }

    public static void setHeightWidth(float w)
    {
        heightWidth = w;
        renderer.getHeightColor().getVisible().setWidth(w);
        CuiConfig.flushSettings();
    }

    public static float getHeightWidth()
    {
        return heightWidth;
    }

    public static void render(float partialTicks)
    {
        if (!enabled) return;

        // A null mode also draws nothing, since it matches neither branch below.
        if (mode == RenderMode.OFF) return;

        InterpolatedPos viewPos = new InterpolatedPos(Minecraft.func_71410_x().func_175606_aa(), partialTicks);
        if (mode == RenderMode.SURROUND)
        {
            // Visibility flags are set on every call because one renderer serves both modes;
            // switching from COMPLETE to SURROUND would otherwise leave grid and height visible.
            renderer.setChunkVisible(true).setGridVisible(false).setHeightVisible(false).render(viewPos);
        }
        else if (mode == RenderMode.COMPLETE)
        {
            renderer.setChunkVisible(true).setGridVisible(true).setHeightVisible(true).render(viewPos);
        }
    }
}
