/*
 * Sets ZERO to 0 on class load; the static block also creates four ThreadLocal objects in a local
 * array.
 */
package app.time.source;

public abstract class TimeSourceConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        ThreadLocal[] locals = new ThreadLocal[4];

        for (int i = 0; i < 4; ++i) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
