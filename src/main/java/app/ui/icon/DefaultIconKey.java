/*
 * Stateless singleton SimpleIconKey; it adds no members of its own.
 */
package app.ui.icon;

public final class DefaultIconKey implements SimpleIconKey {
    public static final DefaultIconKey INSTANCE = new DefaultIconKey();
}
