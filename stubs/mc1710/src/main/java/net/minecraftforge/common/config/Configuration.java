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

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        return (int) number(category + "." + name, Integer.toString(defaultValue), min, max);
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        return (float) number(category + "." + name, Float.toString(defaultValue), min, max);
    }

    /** A missing key is written with the default; a value that is no number or lies outside min..max gives the default. */
    private double number(String key, String defaultValue, double min, double max) {
        changed |= values.putIfAbsent(key, defaultValue) == null;
        double fallback = Double.parseDouble(defaultValue);
        try {
            double value = Double.parseDouble(values.getProperty(key).trim());
            return value < min || value > max ? fallback : value;
        } catch (NumberFormatException e) {
            return fallback;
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
