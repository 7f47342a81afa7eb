/*
 * Holds one order as a Gson-mapped value, where each @SerializedName annotation fixes the JSON
 * key, so snake_case keys such as margin_rate and open_time fill camelCase properties.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves the JSON keys unchanged, while editing an annotation value
 * changes the JSON shape. Only showProfit has a default (false), so Kotlin callers may leave it
 * out, but they must pass every other field.
 */
internal data class OrderModel(
    @SerializedName("ticket")
    val ticket: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("volume")
    val volume: Double,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("swap")
    val swap: Double,
    @SerializedName("profit")
    val profit: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("margin_rate")
    val marginRate: Double,
    @SerializedName("open_price")
    val openPrice: Double,
    @SerializedName("close_price")
    val closePrice: Double,
    @SerializedName("open_time")
    val openTime: Long,
    @SerializedName("close_time")
    val closeTime: Long,
    @SerializedName("show_profit")
    val showProfit: Boolean = false,
)
