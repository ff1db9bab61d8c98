package br.dev.brunoxkk0.narutomoves;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class Config {

    public static int baseCost = 50;
    public static double baseDiscount = 0.1;

    /**
     * Reads both keys, writing the defaults for any that are missing, and saves only when a key
     * was added or changed.
     */
    public static void synchronizeConfiguration(File file) {
        Configuration configuration = new Configuration(file);
        baseCost = configuration.getInt("baseCost", "general", 50 , 0, Integer.MAX_VALUE, "Define the default cost of each jump.");
        // Stored as a double but read as a float clamped to 0..1, kept as the decimal written.
        baseDiscount = Double.parseDouble(Float.toString(configuration.getFloat("baseDiscount", "general", 0.1f, 0, 1, "Define the default discount of each level.")));
        if(configuration.hasChanged()) {
            configuration.save();
        }
    }

}
