/*
 * Reads the notification filters stored for a push device, turns off the news, calendar, signals
 * and price flags when information notifications are disabled, and returns the adjusted filters.
 * Before returning, it records the names of the filters still enabled as an analytics user
 * property. The steps run in order: repository read, then adjustment, then analytics. Analytics
 * therefore sees the adjusted filters rather than the stored ones.
 */
package com.miralio.commons.domain.impl.interactor.notifications

import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.model.getEnabledFiltersNames
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.notifications.api.analytics.PushSettings
import javax.inject.Inject

class GetNotificationFiltersImpl @Inject constructor(
    private val repository: NotificationRepository,
    private val analytics: AppAnalytics
) : GetNotificationFilters {

    /**
     * Only sets the PushSettings user property. Unlike the setter, this read path sends no event.
     */
    private fun updatePushSettings(settings: Filters) {
        val allTargets = settings.getEnabledFiltersNames()
        analytics.setUserProperty(PushSettings(allTargets))
    }

    override suspend operator fun invoke(
        pushDeviceId: String,
        informationNotificationsEnabled: Boolean
    ): Filters {
        val filters = repository.getFilters(pushDeviceId)
        // Each of the four flags is ANDed with the switch. If informationNotificationsEnabled is
        // false, a stored newsEnabled of true becomes false. If it is true, every flag keeps its
        // stored value. All other Filters fields are copied unchanged.
        val adjustedFilters = filters.copy(
            newsEnabled = filters.newsEnabled && informationNotificationsEnabled,
            calendarEnabled = filters.calendarEnabled && informationNotificationsEnabled,
            signalsEnabled = filters.signalsEnabled && informationNotificationsEnabled,
            priceEnabled = filters.priceEnabled && informationNotificationsEnabled
        )
        updatePushSettings(adjustedFilters)
        return adjustedFilters
    }
}
