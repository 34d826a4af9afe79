/*
 * Delays CUI setup after the player enters a different world. A player join event arms a counter,
 * and tick events advance it until 20. At that point the handler records the world and either
 * requests CUI or sends a handshake, depending on func_71356_B. Both steps do nothing unless
 * CuiConfig and CuiConfig2 are enabled.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldJoinHandler {

    private WorldClient lastWorld = null;
    /**
     * These two are static while lastWorld belongs to each instance, so all instances share one
     * pending join.
     */
    private static boolean joinPending = false;
    private static int ticksSinceJoin = 0;

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (!CuiConfig.enabled) {
            return;
        }

        if (!CuiConfig2.enabled) {
            return;
        }

        // Check if entity exists
        if (event.getEntity() == null) {
            return;
        }

        // Check if joined entity is a player
        if (!(event.getEntity() instanceof EntityPlayer)) {
            return;
        }

        // Check if world has changed
        if (lastWorld != Minecraft.func_71410_x().field_71441_e) {
            // lastWorld only changes at tick 20, so further player joins before then restart the
            // count.
            resetJoinTimer();
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent event) {
        if (!CuiConfig.enabled) {
            return;
        }

        if (!CuiConfig2.enabled) {
            return;
        }

        // Calls made while joinPending is false or field_71439_g is null return before the
        // increment and do not count; once armed at 0, the tick-20 step runs on the 21st counted
        // call, after which joinPending stops the counting.
        if (!joinPending || Minecraft.func_71410_x().field_71439_g == null) {
            return;
        }

        // We wait a bit for server and client to be ready
        if (ticksSinceJoin == 20) {
            lastWorld = Minecraft.func_71410_x().field_71441_e;

            // Single player: request CUI only when WorldEdit is loaded
            if (Minecraft.func_71410_x().func_71356_B()) {
                if (Loader.isModLoaded("worldedit")) {
                    CuiMessagePacket.requestCui();
                }
            } else {
                // Multi player
                // Send handshake
                CuiMessagePacket.sendHandshake();
            }

            joinPending = false;
        }

        ticksSinceJoin++;
    }

    private void resetJoinTimer() {
        joinPending = true;
        ticksSinceJoin = 0;
    }

}
