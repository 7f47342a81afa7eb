/*
 * Deprecated route that opens the notification center from an activity.
 */
package com.miralio.notificationcenter.api

import android.app.Activity

@Deprecated("Use fragment factory instead")
interface NotificationCenterNavigator {
    fun openIntent(activity: Activity)
}
