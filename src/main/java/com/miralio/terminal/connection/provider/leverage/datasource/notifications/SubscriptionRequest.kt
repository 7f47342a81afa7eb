package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import xw1.b_2

/**
 * Defaults make SubscriptionRequest() the complete hmr_status subscribe message, so callers pass
 * no arguments.
 */
internal data class SubscriptionRequest(
    @field:b_2("type") val type: String = "subscribe",
    @field:b_2("body") val body: SubscriptionBody = SubscriptionBody()
) {
    internal data class SubscriptionBody(
        @field:b_2("subscription_type") val subscriptionType: String = "hmr_status",
    )
}
