/*
 * Ties push-data upkeep to app-wide events: when the profile manager reports a profile out, the
 * clean-up use case runs, and when the app comes back to the foreground, an async diff-only sync
 * starts. Each call to initialise registers a new profile listener and a new lifecycle callback,
 * so it should run once with the Application. The started-activity counter lives in the callback
 * object and changes only in its start and stop callbacks, which the platform calls on the main
 * thread.
 */
package com.miralio.commons.push.impl.initializer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase
import com.miralio.commons.push.impl.usecases.CleanUpDataUseCase
import javax.inject.Inject

class PushModuleInitializer @Inject internal constructor(
    val profileManager: ProfileManager,
    internal val cleanUpDataUseCase: CleanUpDataUseCase,
    val asyncSyncPushDataUseCase: AsyncSyncPushDataUseCase,
) {

    fun initialise(app: Application) {
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {
            override fun onProfileOut() {
                cleanUpDataUseCase.execute()
            }
            // Profile-in events are ignored; only leaving a profile triggers clean-up.
            override fun onProfileIn(profile: Profile) = Unit
        })

        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop, so zero means none is visible: going
            // to the background takes it from 1 to 0, and coming back takes it from 0 to 1, which
            // triggers a sync.
            var startedActivitiesCount = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit

            override fun onActivityStarted(activity: Activity) {
                // Syncs only on the zero-to-one change, so switching between activities does not
                // resync; diffOnly sends only an OS notification flag that changed meanwhile.
                if (startedActivitiesCount == 0) {
                    asyncSyncPushDataUseCase.execute(diffOnly = true)
                }
                startedActivitiesCount++
            }

            override fun onActivityStopped(activity: Activity) {
                // Pairs with the increment in onActivityStarted; once this reaches zero, the next
                // start counts as a return to the foreground.
                startedActivitiesCount--
            }
        })
    }
}
