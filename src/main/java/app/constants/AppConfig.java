/*
 * Exposes one public, mutable static key string that any class can read or reassign.
 */
package app.constants;

public class AppConfig {

    public static String appKey = "qyc";
}
