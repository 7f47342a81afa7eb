/*
 * Holds the ActivityManager passed at construction in a final field, with no other behaviour.
 */
package app.memory;

import android.app.ActivityManager;

public final class MemoryMonitor {
    public final ActivityManager activityManager;

    public MemoryMonitor(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
