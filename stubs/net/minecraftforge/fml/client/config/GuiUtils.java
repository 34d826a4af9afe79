// Stand-in for the host: Forge's GUI helper; a textured box is recorded in Gui.drawn.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    public static void drawContinuousTexturedBox(ResourceLocation res, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight,
                                                 int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(res);
        Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight);
    }
}
