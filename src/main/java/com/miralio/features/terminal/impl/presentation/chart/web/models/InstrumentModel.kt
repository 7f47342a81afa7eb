/*
 * Describes one instrument as Gson-serialized JSON; keys such as pricescale, description and
 * has_intraday come from the annotations, while Kotlin names like desc and priceScale differ.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

/**
 * Only name and ticker lack defaults, so Kotlin callers must pass both; the rest default to values
 * such as type crypto, timezone Etc/UTC, pricescale 100 and volume precision 8, and both
 * resolution lists start out equal.
 */
data class InstrumentModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val desc: String = "",

    @SerializedName("type")
    val type: String = "crypto",

    @SerializedName("session")
    val session: String = "1;0000-2400",

    @SerializedName("timezone")
    val timezone: String = "Etc/UTC", // IANA timezone format

    @SerializedName("ticker")
    val ticker: String,

    @SerializedName("minmov")
    val minmov: Int = 1,

    @SerializedName("pricescale")
    val priceScale: Long = 100,

    @SerializedName("has_intraday")
    val hasIntraday: Boolean = true,

    @SerializedName("has_weekly_and_monthly")
    val hasWeeklyAndMonthly: Boolean = true,

    @SerializedName("volume_precision")
    val volumePrecision: Int = 8,

    @SerializedName("data_status")
    val dataStatus: String = "streaming",

    @SerializedName("supported_resolutions")
    val supportedResolutions: List<String> = listOf("1", "5", "15", "30", "60", "240", "1D", "1W", "1M"),

    @SerializedName("intraday_multipliers")
    val intradayMultipliers: List<String> = listOf("1", "5", "15", "30", "60", "240", "1D", "1W", "1M")
)
