/*
 * Request body whose subscription type is price_alerts unless another is given.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBody(
    @SerializedName("subscription_type")
    val subscriptionType: String = "price_alerts"
)
