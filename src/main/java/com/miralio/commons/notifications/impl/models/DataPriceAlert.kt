/*
 * Holds a price alert notification payload that Gson fills from the JSON keys named by
 * @SerializedName.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * Shares most keys with DataExpiredPriceAlert but has an optional trend in place of digits and
 * current_price, and type is read from "price_type".
 */
data class DataPriceAlert(
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("chart")
    val chart: DataChart?,
    @SerializedName("instrument")
    val instrument: String,
    @SerializedName("international")
    val international: String,
    @SerializedName("price_type")
    val type: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("trend")
    val trend: String?
)
