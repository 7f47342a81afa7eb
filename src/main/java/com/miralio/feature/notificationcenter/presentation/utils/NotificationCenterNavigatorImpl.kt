/*
 * Opens the notification center as its own screen by starting NotificationCenterActivity with an
 * explicit intent from the given activity; no extras or flags are added.
 */
package com.miralio.feature.notificationcenter.presentation.utils

import android.app.Activity
import android.content.Intent
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity
import com.miralio.notificationcenter.api.NotificationCenterNavigator
import javax.inject.Inject

class NotificationCenterNavigatorImpl @Inject constructor() : NotificationCenterNavigator {
    override fun openIntent(activity: Activity) = activity.startActivity(
        Intent(
            activity,
            NotificationCenterActivity::class.java
        )
    )
}
