// Stand-in for Forge 1.7.10's Configuration: typed keys by category, read from and saved to a properties file.
package net.minecraftforge.common.config;

import java.io.*;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private String get(String name, String category, String defaultValue) {
        String key = category + "." + name;
        if (!values.containsKey(key)) {
            values.setProperty(key, defaultValue);
            changed = true;
        }
        return values.getProperty(key);
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        return (int) number(get(name, category, Integer.toString(defaultValue)), defaultValue, min, max);
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        return (float) number(get(name, category, Float.toString(defaultValue)), defaultValue, min, max);
    }

    /** A value that is not a number or lies outside min..max gives the default. */
    private static double number(String text, double defaultValue, double min, double max) {
        try {
            double value = Double.parseDouble(text.trim());
            return value < min || value > max ? defaultValue : value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            values.store(writer, "Configuration file");
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
