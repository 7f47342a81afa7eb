/*
 * Tracks which activity is in the foreground by listening to the application's activity lifecycle
 * callbacks. A resume stores the activity in a state flow and a pause clears it, so
 * getCurrentActivity and getCurrentAppCompatActivity return null between a pause and the next
 * resume, and activityFlow reads the same state flow.
 */
package app.activity2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    // Храним слабую ссылку, чтобы не было утечек памяти (Memory Leak)
    private val currentActivityRef = MutableStateFlow<WeakReference<Activity>?>(null)
    fun getCurrentActivity(): Activity? {
        return currentActivityRef.value?.get()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef.value = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivityRef.value = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * The null set on pause is filtered out and never emitted, so collectors keep the last resumed
     * activity. A reference the garbage collector has already cleared still maps to null.
     */
    fun activityFlow(): Flow<Activity?> {
        return currentActivityRef.filterNotNull().map { weakRef ->
            weakRef.get()
        }
    }

    fun getCurrentAppCompatActivity(): AppCompatActivity? {
        return getCurrentActivity() as? AppCompatActivity
    }
}
