/*
 * Stateless SettingsOption shared through INSTANCE, alongside AccountProvider for the same
 * interface.
 */
package app.providers;

public final class SettingsProvider implements SettingsOption {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
}
