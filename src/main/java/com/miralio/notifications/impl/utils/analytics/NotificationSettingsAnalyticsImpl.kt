/*
 * Forwards enabled push filter names to AppAnalytics, either as a one-off PushSettingsUpdated
 * event or as a PushSettings user property. Each call wraps the list as given and does nothing
 * more, so the two calls are independent and may be made in any order.
 */
package com.miralio.notifications.impl.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.notifications.api.analytics.PushSettings
import com.miralio.commons.notifications.api.analytics.PushSettingsUpdated
import javax.inject.Inject

class NotificationSettingsAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : NotificationSettingsAnalytics {

    override fun trackPushSettingsUpdated(enabledFiltersNames: List<String>) {
        appAnalytics.sendEvent(
            PushSettingsUpdated(enabledFiltersNames)
        )
    }

    /**
     * Sets a persistent user property rather than sending an event.
     */
    override fun setUserProperty(enabledFiltersNames: List<String>) {
        appAnalytics.setUserProperty(PushSettings(enabledFiltersNames))
    }
}
