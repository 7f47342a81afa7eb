/*
 * Exposes a single shared DefaultHolder through INSTANCE; the class carries no state or behavior.
 */
package util.holder;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
