/*
 * Holds one float size constant, 30, assigned in the static initializer.
 */
package app.dispatch;

public abstract class Dimens {
    public static final float DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 30;
    }
}
