/*
 * Describes a price-extremes notification payload as a data class that Gson fills by matching each
 * SerializedName key to its property. Only actions and chart are declared nullable.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

data class DataPriceExtremes(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("chart") val chart: DataChart?,
    @SerializedName("international") val international: String,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("price") val price: Double,
    @SerializedName("direction") val direction: String,
    @SerializedName("period") val period: String,
)
