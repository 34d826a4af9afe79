// Stand-in for the host: translations from the lang/en_us.lang files that the loaded mods ship under
// assets/<mod id>/; a missing key comes back as the key itself, as in the game.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> translations = new HashMap<String, String>();
    private static final Set<String> loadedDomains = new HashSet<String>();

    public static String func_135052_a(String translateKey, Object... parameters) {
        for (String domain : Loader.loadedMods) {
            if (loadedDomains.add(domain)) {
                load(domain);
            }
        }
        String format = translations.get(translateKey);
        // A format string that does not fit its parameters throws here, whereas the game's I18n
        // catches that and returns "Format error: " followed by the format.
        return format == null ? translateKey : String.format(format, parameters);
    }

    private static void load(String domain) {
        InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) {
                    translations.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
