/*
 * Navigator over an activity's support FragmentManager. Both running out of local entries on back
 * and closing the feature simply finish the activity.
 */
package com.miralio.navigation.impl.cicerone.navigators

import androidx.fragment.app.FragmentActivity
import com.miralio.navigation.impl.cicerone.utils.Launchers

internal open class MiralioActivityNavigator(
    activity: FragmentActivity,
    containerId: Int,
    launchers: Launchers,
) : MiralioBaseAppNavigator(
    activity = activity,
    containerId = containerId,
    fragmentManager = activity.supportFragmentManager,
    launchers = launchers
) {
    override fun activityBack() {
        activity.finish()
    }

    override fun closeFeature() {
        activity.finish()
    }
}
