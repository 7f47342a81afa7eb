/*
 * Stateless ScreenOption shared through INSTANCE, like ScreenProvider for the same interface.
 */
package app.providers;

public final class ThemeProvider implements ScreenOption {
    public static final ThemeProvider INSTANCE = new ThemeProvider();
}
