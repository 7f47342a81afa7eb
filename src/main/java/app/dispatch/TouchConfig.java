/*
 * Caches the platform tap timeout, read once from ViewConfiguration at class initialization,
 * alongside a zero int.
 */
package app.dispatch;

import android.view.ViewConfiguration;

public abstract class TouchConfig {
    public static final int stable;
    public static final long tapTimeout;

    static {
        stable = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
