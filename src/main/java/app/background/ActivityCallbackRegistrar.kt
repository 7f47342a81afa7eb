/*
 * Registers four lifecycle listeners on the application when run: the three injected ones plus the
 * AppLifecycleObserver object.
 */
package app.background

import app.activity2.ActivityTracker
import android.app.Application
import android.content.Context
import app.events4.ActivityStackTracker
import app.lifecycle4.AppLifecycleObserver
import app.navigation14.CameFromMtTerminalsListener

class ActivityCallbackRegistrar(
    private val context: Context,
    private val cameFromMtTerminalsListener: CameFromMtTerminalsListener,
    private val currentActiveActivityListener: ActivityTracker,
    private val logoutListener: ActivityStackTracker
) : Callback {
    override fun run() {
        // The context must be the Application instance itself; any other Context makes this cast
        // throw.
        with(context as Application) {
            registerActivityLifecycleCallbacks(cameFromMtTerminalsListener)
            registerActivityLifecycleCallbacks(AppLifecycleObserver)
            registerActivityLifecycleCallbacks(currentActiveActivityListener)
            registerActivityLifecycleCallbacks(logoutListener)
        }
    }
}
