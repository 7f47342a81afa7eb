/*
 * Gson maps this data class to JSON, and each SerializedName annotation fixes a key equal to its
 * property name.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations keep the JSON keys fixed, so renaming a Kotlin property alone does not change
 * the serialized output.
 */
internal data class TradingViewConfig(
    @SerializedName("account")
    val account: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("colors")
    val colors: TradingViewColors,
    @SerializedName("hmrIndicatorAvailable")
    val hmrIndicatorAvailable: Boolean,
)
