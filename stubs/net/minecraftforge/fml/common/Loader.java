// Stand-in for the host: Forge's mod loader, reduced to the set of loaded mod ids.
package net.minecraftforge.fml.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    /** The ids of the mods the host loaded. */
    public static final Set<String> loadedMods = new LinkedHashSet<String>();

    public static boolean isModLoaded(String modname) {
        return loadedMods.contains(modname);
    }
}
