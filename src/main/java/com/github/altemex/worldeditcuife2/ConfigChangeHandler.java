/*
 * Reloads the mod's settings through CuiConfig.reloadSettings whenever a config-changed event
 * names the mod id "worldeditcuife2"; events for other mods are ignored.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ConfigChangeHandler {

    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
        if (eventArgs.getModID().equals("worldeditcuife2")) {
            CuiConfig.reloadSettings();
        }
    }

}
