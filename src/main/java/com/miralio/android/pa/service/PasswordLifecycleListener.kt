/*
 * Decides when the user must be sent back to the entry screen: when no profile exists, or when the
 * app returns after every activity was stopped for longer than LOCK_TIME. Started and state-saving
 * activities are tracked by identity hash. Stopping the last one records the time and arms the
 * lock. Starting the first lockable one either opens entry or disarms the lock. It must be
 * registered for activity lifecycle callbacks.
 */
package com.miralio.android.pa.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.features.entry.api.EntryNavigator
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordLifecycleListener @Inject constructor(
    private val profileManager: ProfileManager,
    private val entryNavigator: EntryNavigator
) : Application.ActivityLifecycleCallbacks {

    private val savedActivityHashes = HashSet<Int>()
    private val startedActivityHashes = HashSet<Int>()
    private var lastStopTime = 0L
    private var lockArmed = false

    private fun isLockModeActivity(activity: Activity): Boolean {
        // A passcode screen counts only when its intent carries mode 1; a missing intent or extra
        // compares null to 1 and gives false.
        return if (activity !is PasscodeActivity) {
            // Only the passcode screen is checked for its mode
            true
        } else activity.intent
            ?.getIntExtra(
                "mode",
                -1
            ) == 1
    }

    private fun isLockableActivity(activity: Activity): Boolean {
        return activity !is EntryActivity && isLockModeActivity(activity) && activity !is WebViewActivity
    }

    private fun isLastActivityToStop(activity: Activity): Boolean {
        return profileManager.hasProfile()
            && startedActivityHashes.size == 0
            && isLockModeActivity(activity)
    }

    val isLoginRequired: Boolean
        get() = !profileManager.hasProfile() || lockArmed && SystemClock.elapsedRealtime() > lastStopTime + LOCK_TIME

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        savedActivityHashes.remove(System.identityHashCode(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // If no activity is started and this one saved no state, the app is being torn down rather
        // than recreated. With lastStopTime at zero, an armed lock fires on the next start once
        // device uptime exceeds LOCK_TIME.
        if (startedActivityHashes.size == 0 && !savedActivityHashes.contains(System.identityHashCode(activity))) {
            lastStopTime = 0 // Session is over
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        savedActivityHashes.add(System.identityHashCode(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityHashes.add(System.identityHashCode(activity))
        savedActivityHashes.remove(System.identityHashCode(activity))

        if (isLockableActivity(activity)) {
            // The hash was added above, so a size of one means this is the only started activity,
            // as when the app comes back to the foreground.
            if (startedActivityHashes.size == 1 && isLoginRequired) {
                entryNavigator.openEntry(activity)
            } else if (profileManager.hasProfile()) { // We might be logged out
                // Entry screens are not lockable, so opening entry above leaves the lock armed
                // until a lockable screen starts without needing login.
                lockArmed = false
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivityHashes.remove(System.identityHashCode(activity))

        if (isLastActivityToStop(activity)) {
            lastStopTime = SystemClock.elapsedRealtime()
            lockArmed = true
        }
    }

    companion object {
        val LOCK_TIME = TimeUnit.MINUTES.toMillis(10)
    }
}
