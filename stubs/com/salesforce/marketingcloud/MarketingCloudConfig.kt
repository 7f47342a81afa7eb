// Stand-in for the Salesforce Marketing Cloud SDK's push module settings: there is no Marketing Cloud server here, so the settings the app gives are not kept.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor() {

    class Builder internal constructor() {

        fun setApplicationId(applicationId: String?): Builder = this

        fun setAccessToken(accessToken: String?): Builder = this

        fun setMarketingCloudServerUrl(url: String?): Builder = this

        fun setMid(mid: String?): Builder = this

        fun setAnalyticsEnabled(enabled: Boolean): Builder = this

        fun setPiAnalyticsEnabled(enabled: Boolean): Builder = this

        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder = this

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions?): Builder = this

        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
