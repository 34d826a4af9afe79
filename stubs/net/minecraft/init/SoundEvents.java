// Stand-in for the host: the two game sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
    public static final SoundEvent field_187665_Y = new SoundEvent(new ResourceLocation("entity.chicken.egg"));
}
