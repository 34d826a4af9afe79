// Stand-in for the host: Forge's configuration file. The constructor loads the file (creating it and its folder);
// get creates a missing key from its default and resets an unparsable value; save writes a text file with its
// categories, comments and typed values, which the next load reads back.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private static final String CONFIG_VERSION_MARKER = "~CONFIG_VERSION";

    private static final class Category {
        String comment;
        final Map<String, Property> properties = new TreeMap<String, Property>();
    }

    private final File file;
    private final String definedConfigVersion;
    private final Map<String, Category> categories = new TreeMap<String, Category>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        load();
    }

    public void load() {
        categories.clear();
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists() && !file.createNewFile()) {
                return;
            }
            Category current = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                // The version line in the file is skipped, whereas Forge reads it as the loaded
                // config version, so a version mismatch is not noticed in this stub.
                if (line.isEmpty() || line.startsWith("#") || line.startsWith(CONFIG_VERSION_MARKER)) {
                    continue;
                }
                if (line.endsWith("{")) {
                    current = category(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    // Forge's configuration nests child categories, but here any closing brace
                    // leaves all categories, so properties after a nested block are dropped.
                    current = null;
                } else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    Property.Type type = Property.Type.tryParse(line.charAt(0));
                    int eq = line.startsWith("\"", 2) ? line.indexOf('=', line.indexOf('"', 3)) : line.indexOf('=');
                    if (type != null && eq > 0) {
                        String name = unquote(line.substring(2, eq));
                        current.properties.put(name, new Property(name, line.substring(eq + 1), type));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading " + file, e);
        }
    }

    private static String unquote(String name) {
        return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }

    private static String quoted(String name) {
        for (char c : name.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && "._-".indexOf(c) < 0) {
                return "\"" + name + "\"";
            }
        }
        return name;
    }

    private Category category(String name) {
        String key = name.toLowerCase(Locale.ENGLISH);
        Category category = categories.get(key);
        if (category == null) {
            category = new Category();
            categories.put(key, category);
        }
        return category;
    }

    private Property get(String category, String key, String defaultValue, Property.Type type) {
        Category cat = category(category);
        Property prop = cat.properties.get(key);
        if (prop == null) {
            prop = new Property(key, defaultValue, type);
            cat.properties.put(key, prop);
            changed = true;
        } else {
            prop.defaultValue = defaultValue;
            prop.comment = null;
            if (!prop.isValid()) {
                prop.set(defaultValue);
            }
        }
        return prop;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER);
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, Double.toString(defaultValue), Property.Type.DOUBLE);
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (Category category : categories.values()) {
            for (Property prop : category.properties.values()) {
                if (prop.changed) {
                    return true;
                }
            }
        }
        return false;
    }

    public void save() {
        List<String> out = new ArrayList<String>();
        out.add("# Configuration file");
        out.add("");
        out.add(CONFIG_VERSION_MARKER + ": " + definedConfigVersion);
        out.add("");
        for (Map.Entry<String, Category> entry : categories.entrySet()) {
            Category category = entry.getValue();
            if (category.comment != null) {
                out.add("# " + entry.getKey() + ": " + category.comment);
            }
            out.add(quoted(entry.getKey()) + " {");
            for (Property prop : category.properties.values()) {
                if (prop.comment != null && !prop.comment.isEmpty()) {
                    out.add("    # " + prop.comment);
                }
                out.add("    " + prop.type.id + ":" + quoted(prop.name) + "=" + prop.value);
                prop.changed = false;
            }
            out.add("}");
            out.add("");
        }
        changed = false;
        try {
            Files.write(file.toPath(), out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Error saving " + file, e);
        }
    }
}
