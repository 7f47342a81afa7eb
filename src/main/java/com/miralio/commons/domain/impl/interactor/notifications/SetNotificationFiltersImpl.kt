/*
 * Takes filters from the caller and applies the same gate: news, calendar, signals and price are
 * turned off when information notifications are off. It then saves the result for the push device
 * through the repository. Only when isAnalyticsEnabled is true does it report the enabled filter
 * names. Saving comes before any analytics call, so if setFilters throws, nothing is reported.
 */
package com.miralio.commons.domain.impl.interactor.notifications

import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.model.getEnabledFiltersNames
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.notifications.api.analytics.PushSettings
import com.miralio.commons.notifications.api.analytics.PushSettingsUpdated
import javax.inject.Inject

class SetNotificationFiltersImpl @Inject constructor(
    private val repository: NotificationRepository,
    private val analytics: AppAnalytics
) : SetNotificationFilters {

    /**
     * Sets the PushSettings user property and sends a PushSettingsUpdated event. Both are built
     * from the same list of enabled names.
     */
    private fun updatePushSettings(settings: Filters) {
        val allTargets = settings.getEnabledFiltersNames()
        analytics.setUserProperty(PushSettings(allTargets))
        analytics.sendEvent(PushSettingsUpdated(allTargets))
    }

    override suspend operator fun invoke(
        pushDeviceId: String,
        informationNotificationsEnabled: Boolean,
        filters: Filters,
        isAnalyticsEnabled: Boolean
    ) {
        // When informationNotificationsEnabled is false, all four flags become false; when it is
        // true, they keep the caller's values. The filters argument is not modified, because copy
        // returns a new instance.
        val adjustedFilters = filters.copy(
            newsEnabled = filters.newsEnabled && informationNotificationsEnabled,
            calendarEnabled = filters.calendarEnabled && informationNotificationsEnabled,
            signalsEnabled = filters.signalsEnabled && informationNotificationsEnabled,
            priceEnabled = filters.priceEnabled && informationNotificationsEnabled
        )
        repository.setFilters(pushDeviceId, adjustedFilters)
        if (isAnalyticsEnabled) {
            updatePushSettings(adjustedFilters)
        }
    }
}
