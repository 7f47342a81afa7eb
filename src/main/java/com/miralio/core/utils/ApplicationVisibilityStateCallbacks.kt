/*
 * Turns activity start and stop events into app-level foreground and background notifications. It
 * does this by counting activities that have started but not yet stopped, and subclasses implement
 * the two callbacks.
 */
package com.miralio.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ApplicationVisibilityStateCallbacks : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    /**
     * onForegroundState fires only on a 0-to-positive change, while onBackgroundState fires
     * whenever the count lands on 0. Example: A starts (0→1, foreground), B starts (1→2), A stops
     * (2→1), B stops (1→0, background).
     */
    private fun updateStartedCount(count: Int) {
        val isInitial = startedCount == 0
        val isForeground = count > 0
        if (isInitial && isForeground) {
            onForegroundState()
        }
        startedCount = count
        if (count == 0) {
            onBackgroundState()
        }
    }

    /**
     * These overrides are final, so subclasses cannot bypass the counting.
     */
    final override fun onActivityStarted(activity: Activity) {
        updateStartedCount(startedCount + 1)
    }

    final override fun onActivityStopped(activity: Activity) {
        updateStartedCount(startedCount - 1)
    }

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    final override fun onActivityResumed(activity: Activity) = Unit

    final override fun onActivityPaused(activity: Activity) = Unit

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    final override fun onActivityDestroyed(activity: Activity) = Unit

    abstract fun onForegroundState()
    abstract fun onBackgroundState()
}
