/*
 * Counts started activities through the lifecycle callbacks to report when the app becomes visible
 * or fully hidden. Only the start and stop callbacks change the counter, and subclasses receive
 * onVisible and onHidden.
 */
package app.theme5

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityVisibilityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * The counter goes up on each start and down on each stop. It relies on the platform pairing
     * these calls.
     */
    var startedCount = 0

    abstract fun onHidden()
    abstract fun onVisible()

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    final override fun onActivityStarted(activity: Activity) {
        val before = startedCount
        val after = before + 1
        // Only the move from 0 to 1 reports visibility. A start from 2 to 3, for instance, fires
        // nothing.
        if (before == 0 && after > 0) {
            onVisible()
        }

        startedCount = after

        if (after == 0) {
            onHidden()
        }
    }

    final override fun onActivityResumed(activity: Activity) = Unit

    final override fun onActivityPaused(activity: Activity) = Unit

    final override fun onActivityStopped(activity: Activity) {
        val before = startedCount
        val after = before - 1
        if (before == 0 && after > 0) {
            onVisible()
        }

        startedCount = after

        // Stopping the last started activity, a move from 1 to 0, reports the app as hidden.
        if (after == 0) {
            onHidden()
        }
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    final override fun onActivityDestroyed(activity: Activity) = Unit
}
