/*
 * Stateless ScreenOption shared through INSTANCE, and ThemeProvider implements the same interface.
 */
package app.providers;

public final class ScreenProvider implements ScreenOption {
    public static final ScreenProvider INSTANCE = new ScreenProvider();
}
