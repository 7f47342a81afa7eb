/*
 * Counts started activities and launches a device sync in the task runner's scope each time the
 * count rises from zero. Stops lower the count, so after every activity stops, the next start
 * syncs again. For example: start A (sync), start B (no sync), stop both, start A (sync).
 */
package app.push2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.feedback.PushSyncDependencies
import kotlinx.coroutines.launch

class ActivityLifecycleTracker(private val application: Application, private val asyncSyncDeviceUseCase: PushSyncDependencies) : Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped; zero means none is visible.
     */
    private var startedActivityCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        // The first started activity means the app came to the foreground: sync the device
        if (startedActivityCount == 0) {
            val task: suspend () -> Unit = { asyncSyncDeviceUseCase.syncDevice() }
            asyncSyncDeviceUseCase.taskRunner.scope.launch { task() }
        }

        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
