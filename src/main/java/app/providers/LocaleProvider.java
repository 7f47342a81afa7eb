/*
 * Stateless LocaleOption, used through the shared INSTANCE field.
 */
package app.providers;

public final class LocaleProvider implements LocaleOption {
    public static final LocaleProvider INSTANCE = new LocaleProvider();
}
