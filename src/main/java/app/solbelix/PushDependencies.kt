/*
 * Holds the navigation runner, Android version and notification icon provider for push code;
 * MarketingCloudContext passes it in when it builds notification options.
 */
package app.solbelix

import app.details.LockedRunner
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.notifications.api.providers.NotificationIconProvider

class PushDependencies(
    val entryNavigator: LockedRunner,
    val currentAndroidVersion: CurrentAndroidVersion,
    val notificationIconProvider: NotificationIconProvider
)
