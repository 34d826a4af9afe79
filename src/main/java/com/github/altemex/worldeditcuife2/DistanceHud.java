package com.github.altemex.worldeditcuife2;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Text in the top left corner of the overlay: the distance from the player's eyes to the block
 * under the crosshair.
 */
public class DistanceHud
{
    public enum DistanceRenderMode
    {
        /**
         * OFF comes first: CuiConfig stores the ordinal and defaults to OFF.
         */
        OFF(I18nHelper.translate("worldeditcuife2.hud.mode.off")),
        TARGET(I18nHelper.translate("worldeditcuife2.hud.mode.target"));

        private String name;

        DistanceRenderMode(String name)
        {
            this.name = name;
        }

        /**
         * Advances the shared mode field and wraps OFF → TARGET → OFF.
         */
        public static DistanceRenderMode next()
        {
            return mode = mode.ordinal() < values().length - 1 ? values()[mode.ordinal() + 1] : values()[0];
        }

        public String getName()
        {
            return this.name;
        }
    }

    public static boolean enabled;
    public static DistanceRenderMode mode;

    public static void render(float partialTicks)
    {
        if (!enabled || mode != DistanceRenderMode.TARGET) return;

        Minecraft minecraft = Minecraft.func_71410_x();
        RayTraceResult target = minecraft.field_71476_x;
        EntityPlayer player = minecraft.field_71439_g;
        if (target == null || target.func_178782_a() == null || player == null) return;

        BlockPos block = target.func_178782_a();
        Vec3d eyes = new InterpolatedPos(player, partialTicks).func_72441_c(0, player.func_70047_e(), 0);
        double distance = eyes.func_72438_d(new Vec3d(block.func_177958_n() + 0.5, block.func_177956_o() + 0.5, block.func_177952_p() + 0.5));
        String text = I18nHelper.translate("worldeditcuife2", "hud.distance") + " " + String.format(Locale.ROOT, "%.1f", distance);
        minecraft.field_71466_p.func_175063_a(text, 2, 2, 0xFFFFFF);
    }
}
