/*
 * A single shared ConfigException marker, reached through INSTANCE.
 */
package app.ui2;

public final class DarkColorScheme implements ConfigException {
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();
}
