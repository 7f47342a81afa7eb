/*
 * Holds one public constant int, set to zero when the class loads.
 */
package config;

public abstract class ConfigDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConfigDefaults.class.getClassLoader();
    }
}
