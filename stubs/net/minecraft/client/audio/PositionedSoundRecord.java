// Stand-in for the host: a sound to play, with its event and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    /**
     * Keeps only event and pitch; the game's record also holds volume and category.
     */
    private final SoundEvent event;
    private final float pitch;

    private PositionedSoundRecord(SoundEvent event, float pitch) {
        this.event = event;
        this.pitch = pitch;
    }

    public static PositionedSoundRecord func_184371_a(SoundEvent event, float pitch) {
        return new PositionedSoundRecord(event, pitch);
    }

    @Override
    public ResourceLocation func_147650_b() {
        return event.func_187503_a();
    }

    public float func_147655_f() {
        return pitch;
    }
}
