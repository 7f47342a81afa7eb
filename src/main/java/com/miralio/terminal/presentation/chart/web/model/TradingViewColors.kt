/*
 * Holds seventeen named colours as strings in one object that Gson can write to or read from JSON.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

data class TradingViewColors(
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("defaultBackgroundColor") val defaultBackgroundColor: String,
    @SerializedName("greedColor") val greedColor: String,
    @SerializedName("askColor") val askColor: String,
    @SerializedName("bidColor") val bidColor: String,
    @SerializedName("textColor") val textColor: String,
    @SerializedName("lineColor") val lineColor: String,
    @SerializedName("lineUpColor") val lineUpColor: String,
    @SerializedName("profitColor") val profitColor: String,
    @SerializedName("lossColor") val lossColor: String,
    @SerializedName("pendingColor") val pendingColor: String,
    @SerializedName("errorColor") val errorColor: String,
    @SerializedName("corporateColor") val corporateColor: String,
    @SerializedName("onCorporateColor") val onCorporateColor: String,
    @SerializedName("hmrColor") val hmrColor: String,
    @SerializedName("hmrLineColor") val hmrLineColor: String,
    @SerializedName("profitLossBorderColor") val profitLossBorderColor: String
)
