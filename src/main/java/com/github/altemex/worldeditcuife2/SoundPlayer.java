/*
 * Offers two static calls that each build a PositionedSoundRecord from one fixed SoundEvents entry
 * and 1.0f, then hand it to an object obtained from a Minecraft reference captured once when the
 * class loads.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.SoundEvents;

public class SoundPlayer
{
    private static final Minecraft minecraft = Minecraft.func_71410_x();

    public static void playNotificationSound()
    {
        minecraft.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0f));
    }

    public static void playFeedbackSound()
    {
        minecraft.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187665_Y, 1.0f));
    }
}
