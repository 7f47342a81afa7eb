/*
 * With Gson and the defaults this serializes as
 * {"type":"subscribe","body":{"subscription_type":"hmr_status"}}.
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import com.google.gson.annotations.SerializedName

internal data class SubscriptionRequest(
    @field:SerializedName("type") val type: String = "subscribe",
    @field:SerializedName("body") val body: SubscriptionBody = SubscriptionBody()
) {
    internal data class SubscriptionBody(
        @field:SerializedName("subscription_type") val subscriptionType: String = "hmr_status",
    )
}
