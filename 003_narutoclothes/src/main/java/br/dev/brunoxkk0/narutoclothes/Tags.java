/*
 * Holds the mod version string; the private constructor prevents instances.
 */
package br.dev.brunoxkk0.narutoclothes;

public class Tags {

    public static final String VERSION = "1.0.2";

    private Tags() {}

}
