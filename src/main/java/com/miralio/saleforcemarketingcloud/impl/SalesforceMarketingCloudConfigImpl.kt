package com.miralio.saleforcemarketingcloud.impl

import android.app.PendingIntent
import android.content.Context
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.notifications.api.providers.NotificationIconProvider
import com.miralio.core.utils.getPendingIntentFlags
import com.miralio.features.entry.api.EntryNavigator
import com.salesforce.marketingcloud.notifications.NotificationMessage
import javax.inject.Inject

/**
 * No Marketing Cloud app id, access token, server URL or mid is configured for this app, so each
 * is empty. A push opens the entry screen.
 */
class SalesforceMarketingCloudConfigImpl @Inject constructor(
    private val entryNavigator: EntryNavigator,
    private val currentAndroidVersion: CurrentAndroidVersion,
    private val notificationIconProvider: NotificationIconProvider,
) : SalesforceMarketingCloudConfig {

    override val applicationId: String = ""

    override val accessToken: String = ""

    override val url: String = ""

    override val mid: String = ""

    override val notificationIcon: Int
        get() = notificationIconProvider.icon

    override fun createEntryPendingIntent(context: Context, message: NotificationMessage): PendingIntent? =
        PendingIntent.getActivity(
            context,
            0,
            entryNavigator.getLaunchIntent(context),
            getPendingIntentFlags(currentAndroidVersion, PendingIntent.FLAG_UPDATE_CURRENT),
        )
}
