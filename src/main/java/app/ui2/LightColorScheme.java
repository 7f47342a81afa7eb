/*
 * A single shared ConfigException marker, reached through INSTANCE.
 */
package app.ui2;

public final class LightColorScheme implements ConfigException {
    public static final LightColorScheme INSTANCE = new LightColorScheme();
}
