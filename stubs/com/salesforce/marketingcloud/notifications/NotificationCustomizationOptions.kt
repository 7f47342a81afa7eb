// Stand-in for the Salesforce Marketing Cloud SDK's notification options: the icon and the providers the app hands in (the stand-in shows no notification, so they are not kept).
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context

fun interface NotificationLaunchIntentProvider {
    fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
}

fun interface NotificationChannelIdProvider {
    fun getNotificationChannelId(context: Context, message: NotificationMessage): String
}

class NotificationCustomizationOptions private constructor() {

    companion object {
        @JvmStatic
        fun create(
            smallIconResId: Int,
            launchIntentProvider: NotificationLaunchIntentProvider?,
            channelIdProvider: NotificationChannelIdProvider?,
        ): NotificationCustomizationOptions = NotificationCustomizationOptions()
    }
}
