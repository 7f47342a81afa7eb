/*
 * Reports whether a popup terminal screen is currently alive by setting a flag when one is created
 * and clearing it when one is destroyed; every other lifecycle event is ignored.
 */
package com.miralio.android.pa.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TerminalLifecycleListener @Inject constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Only the create and destroy callbacks change this, and it stays false until this object is
     * registered for lifecycle callbacks.
     */
    var isTerminalOpened: Boolean = false
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is PopupTerminalActivity) {
            isTerminalOpened = true
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is PopupTerminalActivity) {
            isTerminalOpened = false
        }
    }
}
