/*
 * Opens the notification settings screen from the activity that the provider reports at the moment
 * of the call.
 */
package com.miralio.notifications.impl.utils.router

import android.app.Activity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.notifications.api.NotificationSettingsNavigator
import com.miralio.notifications.impl.presentation.view.NotificationsSettingsActivity
import javax.inject.Inject

class NotificationSettingsNavigatorImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : NotificationSettingsNavigator {

    override fun open() {
        // With no current activity the call does nothing and raises no error, since starting the
        // screen needs an activity.
        val activity = this.currentActivity ?: return
        NotificationsSettingsActivity.start(activity)
    }

    /**
     * This is a getter, so the provider is asked on each access and no activity is kept in this
     * object.
     */
    private val currentActivity: Activity?
        get() = currentActivityProvider.activity
}
