// Stand-in for the Salesforce Marketing Cloud SDK's push module settings: keeps what the app sets; no server is reached with them.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val serverUrl: String?,
    val mid: String?,
    val analyticsEnabled: Boolean,
    val piAnalyticsEnabled: Boolean,
    val delayRegistrationUntilContactKeyIsSet: Boolean,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
) {

    class Builder internal constructor() {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var serverUrl: String? = null
        private var mid: String? = null
        private var analyticsEnabled = false
        private var piAnalyticsEnabled = false
        private var delayRegistrationUntilContactKeyIsSet = false
        private var notificationCustomizationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(applicationId: String?): Builder = apply { this.applicationId = applicationId }

        fun setAccessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }

        fun setSolbeLixServerUrl(url: String?): Builder = apply { serverUrl = url }

        fun setMid(mid: String?): Builder = apply { this.mid = mid }

        fun setAnalyticsEnabled(enabled: Boolean): Builder = apply { analyticsEnabled = enabled }

        fun setPiAnalyticsEnabled(enabled: Boolean): Builder = apply { piAnalyticsEnabled = enabled }

        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder =
            apply { delayRegistrationUntilContactKeyIsSet = delay }

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions?): Builder =
            apply { notificationCustomizationOptions = options }

        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(
            applicationId, accessToken, serverUrl, mid, analyticsEnabled, piAnalyticsEnabled,
            delayRegistrationUntilContactKeyIsSet, notificationCustomizationOptions,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
