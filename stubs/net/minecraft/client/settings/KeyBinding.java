// Stand-in for the host: a key binding; each press the host delivers makes func_151468_f true once.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<KeyBinding>();

    private final String keyDescription;
    private final int keyCode;
    private final String keyCategory;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    /** The host's key press: every binding on that key counts one press. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : KEYBIND_ARRAY) {
            if (binding.keyCode == keyCode) {
                ++binding.pressTime;
            }
        }
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        --pressTime;
        return true;
    }

    public String func_151464_g() {
        return keyDescription;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public String func_151466_e() {
        return keyCategory;
    }
}
