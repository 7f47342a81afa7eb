/*
 * Describes one instrument for the chart, serialised by Gson under the snake_case keys shown.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

/**
 * Only name and ticker are required. Unless the caller passes other values, every instrument is
 * typed "crypto" in the "Etc/UTC" timezone with status "streaming". It also gets minmov 1,
 * pricescale 100 and volume precision 8, and the same nine-entry list for both supported
 * resolutions and intraday multipliers.
 */
internal data class InstrumentModel(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "description") val desc: String = "",
    @SerializedName(value = "type") val type: String = "crypto",
    @SerializedName(value = "session") val session: String = "1;0000-2400",
    @SerializedName(value = "timezone") val timezone: String = "Etc/UTC",
    @SerializedName(value = "ticker") val ticker: String,
    @SerializedName(value = "minmov") val minmov: Int = 1,
    @SerializedName(value = "pricescale") val priceScale: Long = 100L,
    @SerializedName(value = "has_intraday") val hasIntraday: Boolean = true,
    @SerializedName(value = "has_weekly_and_monthly") val hasWeeklyAndMonthly: Boolean = true,
    @SerializedName(value = "volume_precision") val volumePrecision: Int = 8,
    @SerializedName(value = "data_status") val dataStatus: String = "streaming",
    @SerializedName(value = "supported_resolutions") val supportedResolutions: List<String> = listOf("1", "5", "15", "30", "60", "240", "1D", "1W", "1M"),
    @SerializedName(value = "intraday_multipliers") val intradayMultipliers: List<String> = listOf("1", "5", "15", "30", "60", "240", "1D", "1W", "1M")
)
