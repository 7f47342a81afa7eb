package com.miralio.saleforcemarketingcloud.impl

import android.app.PendingIntent
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationMessage

/**
 * What SalesforceMarketingCloudImpl hands to the Marketing Cloud SDK when it configures it: the app's
 * credentials and server, the small icon of its pushes and the intent that opens a push.
 */
interface SalesforceMarketingCloudConfig {
    val applicationId: String
    val accessToken: String
    val url: String
    val mid: String
    val notificationIcon: Int

    fun createEntryPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
}
