/*
 * Declares a suspending call that sends Filters for a push device id, with two flags that default
 * to true.
 */
package com.miralio.android.pa.domain.interactor.notification

import com.miralio.android.pa.api.model.Filters

interface SetNotificationFilters {
    suspend operator fun invoke(
        pushDeviceId: String,
        informationNotificationsEnabled: Boolean = true,
        filters: Filters,
        isAnalyticsEnabled: Boolean = true
    )
}
