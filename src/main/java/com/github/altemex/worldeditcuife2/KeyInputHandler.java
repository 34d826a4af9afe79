/*
 * On each key input event, tests the mod's key bindings in a fixed order and acts only on the
 * first whose func_151468_f returns true, so one event triggers at most one action.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyInputHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (ModKeybindings.cycleSelectionKey.func_151468_f()) {
            CuiConfig2.cycleSelection();
            SoundPlayer.playNotificationSound();
            CuiConfig.flushSettings();
        }
        // Key to change render mode
        else if (ModKeybindings.renderModeKey.func_151468_f()) {
            // Unlike the neighbouring branches, this one does not call CuiConfig.flushSettings
            // after cycling.
            CuiConfig2.cycleRenderMode();
            SoundPlayer.playNotificationSound();
        }
        // Key to change distance hud text render mode
        else if (ModKeybindings.hudModeKey.func_151468_f()) {
            DistanceHud.DistanceRenderMode.next();
            SoundPlayer.playNotificationSound();
            CuiConfig.flushSettings();
        }
        // Key to toggle the selection renderer
        else if (ModKeybindings.toggleRendererKey.func_151468_f()) {
            SelectionRenderer.toggleEnabled();
            SoundPlayer.playNotificationSound();
            CuiConfig.flushSettings();
        } else if (ModKeybindings.openConfigKey.func_151468_f()) {
            // Opens ConfigScreen with a null argument and, unlike the other keys, plays no sound.
            Minecraft.func_71410_x().func_147108_a(new ConfigScreen(null));
        }
    }

}
