/*
 * Tracks the foreground activity by listening to application lifecycle callbacks and exposes it
 * through the CurrentActivityProvider properties. A resume stores a weak reference to that
 * activity and any pause clears it, so between a pause and the next resume every property returns
 * null. The other callbacks do nothing.
 */
package com.miralio.android.pa.service.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentActiveActivityListener @Inject constructor() :
    Application.ActivityLifecycleCallbacks, CurrentActivityProvider {

    /**
     * Held weakly so this singleton does not keep a finished activity alive; once the activity is
     * collected, get() returns null.
     */
    private var activityRef: WeakReference<Activity>? = null

    override fun onActivityPaused(activity: Activity) {
        // Cleared whichever activity paused, without checking that it is the stored one.
        activityRef = null
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    /**
     * Null when no activity is resumed or the resumed one is not a FragmentActivity.
     */
    override val fragmentActivity: FragmentActivity?
        get() = activity as? FragmentActivity

    override val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    override val activity: Activity?
        get() = activityRef?.get()
}
