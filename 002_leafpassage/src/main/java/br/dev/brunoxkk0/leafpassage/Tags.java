/*
 * Holds the version string that the @Mod annotation reads; it is never instantiated.
 */
package br.dev.brunoxkk0.leafpassage;

public class Tags {

    public static final  String   VERSION = "1.0.0";

    private Tags(){
    }

}
