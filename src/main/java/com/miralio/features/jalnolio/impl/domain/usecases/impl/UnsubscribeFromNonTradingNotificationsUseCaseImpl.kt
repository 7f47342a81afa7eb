/*
 * Switches off news, calendar, signals and finance notifications for this device's push id while
 * keeping its other filter settings. The filters as they were before the change are stored in the
 * config slot that the subscribe use case reads and clears.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.UnsubscribeFromNonTradingNotificationsUseCase
import javax.inject.Inject

class UnsubscribeFromNonTradingNotificationsUseCaseImpl @Inject constructor(
    private val setNotificationFilters: SetNotificationFilters,
    private val getNotificationFilters: GetNotificationFilters,
    private val config: JalnoLioConfig,
    private val appConfig: AppConfig
) : UnsubscribeFromNonTradingNotificationsUseCase {

    override suspend operator fun invoke() {
        // A non-null saved value means the filters were already switched off and not yet restored.
        // Returning here keeps the original settings from being overwritten by the disabled ones.
        if (config.notificationFilters != null) return

        val pushToken = appConfig.pushDeviceId ?: return
        val filters = getNotificationFilters(pushToken)
        // The current filters are kept in the config after the non-trading ones (news, calendar,
        // signals, finance) are switched off
        setNotificationFilters(
            pushToken,
            filters = filters.copy(
                newsEnabled = false,
                calendarEnabled = false,
                signalsEnabled = false,
                financeEnabled = false
            )
        )
        // This is stored only after the set call succeeds. If that call throws, the config stays
        // null and a later call tries again.
        config.notificationFilters = filters
    }
}
