/*
 * Handles the push registration callbacks of AbstractRegistrationReceiver. On success it hands the
 * provider and token to NotificationManagerService, then passes the token to analytics and both
 * Salesforce services. On failure it only logs the error message.
 */
package com.miralio.android.pa.messaging.service

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.service.NotificationManagerService
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.features.chat.impl.presentation.views.SalesforceMessaging
import com.miralio.logger.Logger
import com.miralio.messaging.receiver.AbstractRegistrationReceiver

class DeviceRegistrationReceiver : AbstractRegistrationReceiver() {
    private val logger = Logger.get(this)

    /**
     * Only the provider name is logged, never the token, which goes to the four consumers in this
     * order.
     */
    override fun onRegistration(provider: String, token: String) {
        logger.warn("device registered: $provider")
        NotificationManagerService.setDeviceToken(provider, token)
        appAnalytics.setPushToken(token)
        salesforceMessaging.setPushToken(token)
        salesforceMarketingCloud.setPushToken(token)
    }

    override fun onRegistrationError(throwable: Throwable) {
        logger.warn("device registration failed ${throwable.message}")
    }

    /**
     * Resolved from the application component on every access rather than held in a field.
     */
    private val appAnalytics: AppAnalytics
        get() = TraderApp.applicationComponent.appAnalytics()

    private val salesforceMarketingCloud: SalesforceMarketingCloud
        get() = TraderApp.applicationComponent.salesforceMarketingCloud()

    private val salesforceMessaging: SalesforceMessaging
        get() = TraderApp.applicationComponent.salesforceMessaging()
}
