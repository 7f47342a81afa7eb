/*
 * Describes a trading-event payload that Gson fills by SerializedName key. Price, close price and
 * profit are declared nullable, so readers must handle their absence.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

/**
 * Both prices are kept as text, while profit and volume are Double.
 */
data class DataTradingEvent(
    @SerializedName("price") val price: String?,
    @SerializedName("close_price") val closePrice: String?,
    @SerializedName("cmd") val cmd: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("entity") val entity: String,
    @SerializedName("order") val order: Long,
    @SerializedName("profit") val profit: Double?,
    @SerializedName("project") val project: String,
    @SerializedName("push_id") val pushId: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("volume") val volume: Double,
    @SerializedName("account") val account: String,
)
