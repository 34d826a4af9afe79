// Stand-in for the host: one typed value of a Forge configuration file.
package net.minecraftforge.common.config;

public class Property {
    public enum Type {
        BOOLEAN('B'),
        INTEGER('I'),
        DOUBLE('D');

        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type tryParse(char id) {
            for (Type type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    final String name;
    final Type type;
    String value;
    String defaultValue;
    String comment;
    /**
     * Stays null until setLanguageKey is called, whereas Forge's Property starts with its own name
     * as its language key.
     */
    private String langKey;
    boolean changed;

    Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.defaultValue = value;
        this.type = type;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public double getDouble() {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.parseDouble(defaultValue);
        }
    }

    boolean isValid() {
        switch (type) {
            case BOOLEAN:
                // Only lowercase is accepted, so "TRUE" is reset to the default, although Forge's
                // Property accepts "true" and "false" in any case.
                return "true".equals(value) || "false".equals(value);
            case INTEGER:
                try {
                    Integer.parseInt(value);
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            default:
                try {
                    Double.parseDouble(value);
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
        }
    }

    void set(String newValue) {
        if (!newValue.equals(value)) {
            value = newValue;
            changed = true;
        }
    }

    public void set(boolean newValue) {
        set(Boolean.toString(newValue));
    }

    public void set(int newValue) {
        set(Integer.toString(newValue));
    }

    public void set(double newValue) {
        set(Double.toString(newValue));
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Property setLanguageKey(String langKey) {
        this.langKey = langKey;
        return this;
    }

    public String getLanguageKey() {
        return langKey;
    }
}
