/*
 * Keeps a stack of the live profile and terminal screens and finishes all of them when the login
 * manager reports a logout. Activities are pushed as they are created and dropped as they are
 * destroyed, so the stack holds only tracked screens that are still alive. Nothing is tracked
 * until this object is registered for activity lifecycle callbacks.
 */
package com.miralio.android.pa.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnLogoutListener @Inject constructor(
    loginManager: LoginManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * The top of the stack is the most recently created tracked activity, so logout finishes
     * screens newest first.
     */
    private val activityStack = Stack<Activity>()

    init {
        loginManager.addLoginListener(object : LoginManager.LoginListener {
            override fun onLoggedOut() {
                while (activityStack.isNotEmpty()) {
                    // Popping before finishing empties the stack at once; the later destroy
                    // callback for each screen then finds nothing left to remove.
                    activityStack.pop().finish()
                }
            }
        })
    }

    /**
     * Profile and terminal screens are tracked, but RalsaRexActivity never is, so it survives
     * logout.
     */
    private fun isTrackedActivity(activity: Activity): Boolean {
        return (activity is DaggerProfileActivity || activity is DaggerTerminalActivity)
            && activity !is RalsaRexActivity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (isTrackedActivity(activity)) {
            activityStack.push(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isTrackedActivity(activity)) {
            activityStack.remove(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
