// Stand-in for the host: Minecraft 1.11.2's client, reduced to the members the mod calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static Minecraft instance;

    /** The game folder. */
    public final File field_71412_D;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    /** What the crosshair points at, or null. */
    public RayTraceResult field_71476_x;
    /** The open screen, or null. */
    public GuiScreen field_71462_r;
    /** Display size in pixels; the stand-in's GUI scale is 1, so it is also the scaled size ConfigScreen assumes. */
    public int field_71443_c = 427;
    public int field_71440_d = 240;
    private final SoundHandler soundHandler = new SoundHandler();
    private Entity renderViewEntity;
    /** True while an integrated (single player) server runs. */
    public boolean integratedServerIsRunning;

    public Minecraft(File gameDir) {
        this.field_71412_D = gameDir;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    public void func_175607_a(Entity viewingEntity) {
        this.renderViewEntity = viewingEntity;
    }

    public boolean func_71356_B() {
        return integratedServerIsRunning;
    }

    /** Opens a screen at the scaled size, as the game does; null closes the open one. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, field_71443_c, field_71440_d);
        }
    }
}
