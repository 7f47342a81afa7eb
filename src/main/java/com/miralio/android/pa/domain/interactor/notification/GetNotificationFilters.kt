/*
 * Declares a suspending call that returns the Filters for a push device id.
 */
package com.miralio.android.pa.domain.interactor.notification

import com.miralio.android.pa.api.model.Filters

interface GetNotificationFilters {
    suspend operator fun invoke(
        pushDeviceId: String,
        informationNotificationsEnabled: Boolean = true
    ): Filters
}
