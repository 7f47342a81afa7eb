/*
 * Restores notification filters that were saved in the feature config. It acts only when both
 * saved filters and a push device id exist, sending the saved filters for that id and then
 * clearing the saved copy, so a repeat call does nothing.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.SubscribeToNonTradingNotificationsUseCase
import javax.inject.Inject

class SubscribeToNonTradingNotificationsUseCaseImpl @Inject constructor(
    private val setNotificationFilters: SetNotificationFilters,
    private val config: JalnoLioConfig,
    private val appConfig: AppConfig
) : SubscribeToNonTradingNotificationsUseCase {

    override suspend operator fun invoke() {
        val filters = config.notificationFilters ?: return
        val pushToken = appConfig.pushDeviceId ?: return

        setNotificationFilters(pushToken, filters = filters)
        // This line is reached only after the set call returns normally. If that call throws, the
        // saved filters stay in place and a later call can retry.
        config.notificationFilters = null
    }
}
