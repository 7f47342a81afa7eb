/*
 * Bundles chart settings (account, currency, symbol, interval, locale, theme), the nested
 * TradingViewColors palette and the hmrIndicatorAvailable flag into one object that Gson writes
 * using each @SerializedName key.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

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
    val hmrIndicatorAvailable: Boolean
)
