/*
 * Stateless DefaultOption with no members beyond its shared INSTANCE.
 */
package app.providers;

public final class DefaultProvider implements DefaultOption {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
