/*
 * Holds the version string used by the @Mod annotation; the private constructor prevents
 * instances.
 */
package br.dev.brunoxkk0.narutomoves;

public class Tags {
    public static final String VERSION = "1.9";

    private Tags() {

    }
}
