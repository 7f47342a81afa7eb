/*
 * Holds a single shared instance with no state or behavior.
 */
package app.core2;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
