// Stand-in for the host: the sound handler records each sound it is given instead of playing it.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<ISound> played = new ArrayList<ISound>();

    public void func_147682_a(ISound sound) {
        played.add(sound);
    }
}
