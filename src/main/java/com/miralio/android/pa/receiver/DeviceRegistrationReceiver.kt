/*
 * Reacts to push-registration callbacks from the base receiver. On success it hands the provider's
 * token to a push-token use case, to analytics and to both Salesforce services; on failure it only
 * logs the message. Dependencies are read from the application component on each access rather
 * than held in fields.
 */
package com.miralio.android.pa.receiver

import com.miralio.android.pa.TraderApp
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.logger.Logger
import com.miralio.commons.push.api.usecases.SetPushTokenUseCase
import com.miralio.features.chat.impl.presentation.views.SalesforceMessaging
import com.miralio.messaging.receiver.AbstractRegistrationReceiver
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud

class DeviceRegistrationReceiver : AbstractRegistrationReceiver() {

    private val logger = Logger[this]

    /**
     * The use case gets the token first and then the provider; the other three receivers get only
     * the token.
     */
    override fun onRegistration(provider: String, token: String) {
        logger.warn("device registered: $provider $token")
        pushTokenUseCase.execute(token, provider)
        appAnalytics.setPushToken(token)
        salesforceMessaging.setPushToken(token)
        salesforceMarketingCloud.setPushToken(token)
    }

    override fun onRegistrationError(throwable: Throwable) {
        logger.warn("device registration failed ${throwable.message}")
    }

    /**
     * Each getter asks TraderApp.applicationComponent anew, so the component must exist before any
     * callback arrives.
     */
    private val appAnalytics: AppAnalytics
        get() = TraderApp.applicationComponent.appAnalytics()

    private val salesforceMarketingCloud: SalesforceMarketingCloud
        get() = TraderApp.applicationComponent.salesforceMarketingCloud()

    private val salesforceMessaging: SalesforceMessaging
        get() = TraderApp.applicationComponent.salesforceMessaging()

    private val pushTokenUseCase: SetPushTokenUseCase
        get() = TraderApp.applicationComponent.setPushTokenUseCase()
}
