/*
 * Stateless SettingsOption shared through INSTANCE, and SettingsProvider implements the same
 * interface.
 */
package app.providers;

public final class AccountProvider implements SettingsOption {
    public static final AccountProvider INSTANCE = new AccountProvider();
}
