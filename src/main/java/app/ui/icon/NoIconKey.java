/*
 * Stateless singleton HiddenIconKey with no members of its own.
 */
package app.ui.icon;

public final class NoIconKey implements HiddenIconKey {
    public static final NoIconKey INSTANCE = new NoIconKey();
}
