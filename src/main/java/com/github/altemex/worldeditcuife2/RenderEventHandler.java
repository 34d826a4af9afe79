/*
 * Draws the mod's visuals from Forge render events while CuiConfig.enabled is true: the distance
 * HUD during the TEXT overlay pass, and the selection after the world has rendered.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderEventHandler {

    private static Minecraft minecraft = Minecraft.func_71410_x();

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderOverlay(RenderGameOverlayEvent event) {
        if (!CuiConfig.enabled) {
            return;
        }

        // Only the TEXT element type draws anything here, and the distance HUD receives the
        // event's partial ticks.
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            DistanceHud.render(event.getPartialTicks());
        } else if (event.getType() == RenderGameOverlayEvent.ElementType.DEBUG) {

        }
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!CuiConfig.enabled) {
            return;
        }

        // Both calls get the same partial-tick value, and the CuiConfig2 selection is drawn before
        // SelectionRenderer.
        CuiConfig2.renderSelection(event.getPartialTicks());
        SelectionRenderer.render(event.getPartialTicks());
    }

}
